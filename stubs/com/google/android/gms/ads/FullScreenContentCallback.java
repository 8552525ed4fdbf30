// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads;

/**
 * Lacks the click and impression callbacks of the Google Mobile Ads class; these three are no-ops
 * there too.
 */
public abstract class FullScreenContentCallback {
	
	public void onAdShowedFullScreenContent() {
	}
	
	public void onAdDismissedFullScreenContent() {
	}
	
	public void onAdFailedToShowFullScreenContent(AdError _error) {
	}
}
