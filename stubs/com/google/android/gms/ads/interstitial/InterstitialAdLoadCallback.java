// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	
	public void onAdLoaded(InterstitialAd _ad) {
	}
	
	/**
	 * The stub InterstitialAd.load never calls this, so no load failure reaches it.
	 */
	public void onAdFailedToLoad(LoadAdError _error) {
	}
}
