// Stand-in for the ad-mediation SDK's interstitial loader: no ad service is rebuilt here; a load answers later with one ad,
// or with none while a test sets noFill, as when the service has no ad to give.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
	private static final String TAG = "MMAdInterstitial";
	public static boolean noFill;
	private final String tagId;

	public MMAdInterstitial(Context context, String tagId) {
		this.tagId = tagId;
	}

	public void onCreate() {
		Log.i(TAG, "onCreate " + tagId);
	}

	public void load(MMAdConfig config, InsertAdListener listener) {
		Log.i(TAG, "load " + config);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			Log.i(TAG, "onInsertAdLoaded");
			listener.onInsertAdLoaded(noFill ? Collections.emptyList() : Collections.singletonList(new MMInterstitialAd()));
		}, 500);
	}

	public interface InsertAdListener {
		void onInsertAdLoaded(List<MMInterstitialAd> ads);

		void onInsertAdLoadError(MMAdError error);
	}
}
