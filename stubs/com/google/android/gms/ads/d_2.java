/*
 * Stand-in for the Google Mobile Ads SDK's ad request builder, which this build cannot have.
 */
package com.google.android.gms.ads;

public final class d_2 {
	/** Builds the request. */
	public AdRequest a() {
		return new AdRequest();
	}
}
