/*
 * Stand-in for the Google Mobile Ads SDK's ad size factory, which this build cannot have.
 */
package com.google.android.gms.ads;

public final class g {
	public static e_2 a(int width, int height, String name) {
		return new e_2(width, height, name);
	}
}
