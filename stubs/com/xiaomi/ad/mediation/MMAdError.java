// Stand-in for the ad-mediation SDK's error: no ad service is rebuilt here.
package com.xiaomi.ad.mediation;

public class MMAdError {
	public final int errorCode;

	public MMAdError(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {
		return "MMAdError{errorCode=" + errorCode + "}";
	}
}
