/*
 * Stand-in for the Google Mobile Ads SDK's parcel writer of AdSizeParcel, which this build cannot
 * have. It writes AdSizeParcel's fields in their declared order.
 */
package com.google.android.gms.c;

import android.os.Parcel;

public final class AdSizeParcelWriter {
	static void write(AdSizeParcel size, Parcel parcel, int flags) {
		parcel.writeInt(size.version);
		parcel.writeString(size.format);
		parcel.writeInt(size.height);
		parcel.writeInt(size.heightPixels);
		parcel.writeInt(size.interstitial ? 1 : 0);
		parcel.writeInt(size.width);
		parcel.writeInt(size.widthPixels);
		parcel.writeTypedArray(size.sizes, flags);
	}
}
