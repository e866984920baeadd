// Stand-in for the ad-mediation SDK's rewarded video: no ad service is rebuilt here; shown, it plays to its end at once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
	private static final String TAG = "MMRewardVideoAd";
	private RewardVideoAdInteractionListener listener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	/**
	 * Fires shown, complete, reward and closed in one posted task, never skip, click or error; the
	 * SDK instead plays a video.
	 */
	public void showAd(Activity activity) {
		RewardVideoAdInteractionListener l = listener;
		new Handler(Looper.getMainLooper()).post(() -> {
			Log.i(TAG, "onAdShown in " + activity);
			l.onAdShown(this);
			Log.i(TAG, "onAdVideoComplete");
			l.onAdVideoComplete(this);
			Log.i(TAG, "onAdReward");
			l.onAdReward(this, new MMAdReward());
			Log.i(TAG, "onAdClosed");
			l.onAdClosed(this);
		});
	}

	public interface RewardVideoAdInteractionListener {
		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdShown(MMRewardVideoAd ad);

		void onAdVideoSkipped(MMRewardVideoAd ad);

		void onAdClicked(MMRewardVideoAd ad);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdClosed(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
	}
}
