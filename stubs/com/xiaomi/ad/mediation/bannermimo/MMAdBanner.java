// Stand-in for the ad-mediation SDK's banner loader: no ad service is rebuilt here; a load answers later with one placeholder banner,
// or with none while a test sets noFill, as when the service has no ad to give.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
	private static final String TAG = "MMAdBanner";
	public static boolean noFill;
	private final String tagId;

	public MMAdBanner(Context context, String tagId) {
		this.tagId = tagId;
	}

	public void onCreate() {
		Log.i(TAG, "onCreate " + tagId);
	}

	public void load(MMAdConfig config, BannerAdListener listener) {
		Log.i(TAG, "load " + config);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			Log.i(TAG, "onBannerAdLoaded");
			listener.onBannerAdLoaded(noFill ? Collections.emptyList() : Collections.singletonList(new MMBannerAd(config.getBannerContainer())));
		}, 500);
	}

	public interface BannerAdListener {
		void onBannerAdLoadError(MMAdError error);

		void onBannerAdLoaded(List<MMBannerAd> ads);
	}
}
