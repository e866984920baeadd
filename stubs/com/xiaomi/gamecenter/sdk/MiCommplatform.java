// Stand-in for the game-centre SDK: the sign-in service is not rebuilt here. It answers on the main
// thread as the service would when all goes well, and logs each answer.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Collections;
import java.util.UUID;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static final MiCommplatform instance = new MiCommplatform();
	private final Handler main = new Handler(Looper.getMainLooper());
	private boolean userAgreed;

	public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
		instance.main.post(() -> {
			Log.i(TAG, "finishInitProcess 0 for " + appInfo);
			listener.finishInitProcess(Collections.emptyList(), 0);
			Log.i(TAG, "onMiSplashEnd");
			listener.onMiSplashEnd();
		});
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void onUserAgreed(Activity activity) {
		userAgreed = true;
		Log.i(TAG, "onUserAgreed");
	}

	/**
	 * Always answers code 0, with a uid made from the device's ANDROID_ID and a random session id;
	 * the real SDK signs in through its service.
	 */
	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		String uid = UUID.nameUUIDFromBytes(String.valueOf(device).getBytes()).toString();
		MiAccountInfo account = new MiAccountInfo(uid, UUID.randomUUID().toString());
		main.post(() -> {
			Log.i(TAG, "finishLoginProcess 0 uid=" + uid + " agreed=" + userAgreed);
			listener.finishLoginProcess(0, account);
		});
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		main.post(() -> {
			Log.i(TAG, "onExit 10001");
			listener.onExit(10001);
		});
	}
}
