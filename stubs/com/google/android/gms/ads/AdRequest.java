/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which this build cannot have. It carries
 * nothing: the stand-in AdView shows no ad for it.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}

	/** Stand-in for the SDK's request builder. */
	public static final class Builder {
		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
