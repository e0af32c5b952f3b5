/*
 * Stand-in for the Google Mobile Ads SDK's parcelable type, which this build cannot have.
 */
package com.google.android.gms.a.b.a;

import android.os.Parcelable;

public interface a extends Parcelable {
}
