// Stand-in for the ad-mediation SDK's interstitial: no ad service is rebuilt here; shown, it is closed at once, as by the player.
package com.xiaomi.ad.mediation.interstitialad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MMInterstitialAd {
	private static final String TAG = "MMInterstitialAd";

	public void show(AdInsertActionListener listener) {
		Handler main = new Handler(Looper.getMainLooper());
		main.post(() -> {
			Log.i(TAG, "onAdShow");
			listener.onAdShow();
		});
		main.post(() -> {
			Log.i(TAG, "onAdDismissed");
			listener.onAdDismissed();
		});
	}

	public interface AdInsertActionListener {
		void onAdDismissed();

		void onAdShow();

		void onAdRenderFail(int errorCode, String errorMessage);

		void onAdClicked();
	}
}
