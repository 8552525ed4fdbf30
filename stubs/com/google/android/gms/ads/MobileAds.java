// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	
	/**
	 * Does nothing here; the real MobileAds.initialize starts the Mobile Ads SDK.
	 */
	public static void initialize(Context _context) {
	}
}
