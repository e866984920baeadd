// Stand-in for the ad-mediation SDK's rewarded-video loader: no ad service is rebuilt here; a load answers later with one video.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
	private static final String TAG = "MMAdRewardVideo";
	private final String tagId;

	public MMAdRewardVideo(Context context, String tagId) {
		this.tagId = tagId;
	}

	public void onCreate() {
		Log.i(TAG, "onCreate " + tagId);
	}

	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		Log.i(TAG, "load " + config);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			Log.i(TAG, "onRewardVideoAdLoaded");
			listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
		}, 500);
	}

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}
}
