/*
 * Stand-in for the Google Mobile Ads SDK's ad view, which this build cannot have. It is a plain
 * view that the layouts hold; it takes an ad request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With no ad to show, the view takes the width it is given and no height. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
	}

	/** Loads an ad for the request; this stand-in loads none. */
	public void loadAd(AdRequest request) {
	}
}
