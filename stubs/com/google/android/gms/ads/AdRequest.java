// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		/**
		 * Builds an empty request; the real builder can also set keywords, content URL and extras.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
