// Stand-in for Google Mobile Ads, which no reachable registry serves. It shows no ad.
package com.google.android.gms.ads;

public class AdError {
	
	private final int code;
	private final String message;
	
	/**
	 * Takes no error domain, unlike the Google Mobile Ads AdError, whose constructor also needs
	 * one.
	 */
	public AdError(int _code, String _message) {
		code = _code;
		message = _message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}
