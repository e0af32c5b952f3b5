/*
 * Stand-in for the Google Mobile Ads SDK's unit helper, which this build cannot have.
 */
package com.google.android.gms.c;

import android.util.DisplayMetrics;
import android.util.TypedValue;

final class ft {
	/** Converts dp to pixels for the given display. */
	static int a(DisplayMetrics metrics, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
	}
}
