// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
	
	/**
	 * Carries no domain, cause or response info, unlike the real LoadAdError.
	 */
	public LoadAdError(int _code, String _message) {
		super(_code, _message);
	}
}
