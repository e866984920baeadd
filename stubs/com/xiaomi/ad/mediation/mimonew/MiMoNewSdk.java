// Stand-in for the ad-mediation SDK's start: no ad service is rebuilt here.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
	public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			Log.i("MiMoNewSdk", "init appId=" + appId + " appName=" + appName + " " + config + ": onSuccess");
			listener.onSuccess();
		});
	}
}
