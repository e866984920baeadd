// Stand-in for the ad-mediation SDK: no ad service is rebuilt here.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
	void onSuccess();

	void onFailed(int code);
}
