// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
// load hands a new ad to onAdLoaded at once; show runs the shown and dismissed callbacks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	
	private FullScreenContentCallback callback;
	
	/**
	 * Ignores every argument and never fails, unlike the real load, which fetches an ad over the
	 * network and may call onAdFailedToLoad instead.
	 */
	public static void load(Context _context, String _adUnitId, AdRequest _request, InterstitialAdLoadCallback _loadCallback) {
		_loadCallback.onAdLoaded(new InterstitialAd());
	}
	
	public void setFullScreenContentCallback(FullScreenContentCallback _callback) {
		callback = _callback;
	}
	
	/**
	 * Displays nothing and ignores the activity; the real ad reports dismissal only once the user
	 * closes it.
	 */
	public void show(Activity _activity) {
		callback.onAdShowedFullScreenContent();
		callback.onAdDismissedFullScreenContent();
	}
}
