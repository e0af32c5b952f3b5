/*
 * Stand-in for the Google Mobile Ads SDK's unit helper, which this build cannot have.
 */
package com.google.android.gms.c;

import android.util.DisplayMetrics;
import android.util.TypedValue;

final class DisplayUnits {
	/** Converts dp to pixels for the given display. */
	static int dpToPixels(DisplayMetrics metrics, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
	}
}
