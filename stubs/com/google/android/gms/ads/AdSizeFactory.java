/*
 * Stand-in for the Google Mobile Ads SDK's ad size factory, which this build cannot have.
 */
package com.google.android.gms.ads;

public final class AdSizeFactory {
	public static AdSize create(int width, int height, String name) {
		return new AdSize(width, height, name);
	}
}
