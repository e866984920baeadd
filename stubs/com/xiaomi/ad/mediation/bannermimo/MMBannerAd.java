// Stand-in for the ad-mediation SDK's banner: no ad service is rebuilt here; shown, it is a plain block of one colour.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class MMBannerAd {
	private static final String TAG = "MMBannerAd";
	private final ViewGroup container;
	private View placeholder;

	MMBannerAd(ViewGroup container) {
		this.container = container;
	}

	public void show(AdBannerActionListener listener) {
		placeholder = new View(container.getContext());
		placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
		container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
		Log.i(TAG, "onAdShow");
		listener.onAdShow();
	}

	public void destroy() {
		container.removeView(placeholder);
		Log.i(TAG, "destroy");
	}

	public interface AdBannerActionListener {
		void onAdDismissed();

		void onAdShow();

		void onAdRenderFail(int errorCode, String errorMessage);

		void onAdClicked();
	}
}
