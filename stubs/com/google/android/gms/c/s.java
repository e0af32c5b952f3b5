/*
 * Stand-in for the Google Mobile Ads SDK's parcel writer of r, which this build cannot have. It
 * writes r's fields in their declared order.
 */
package com.google.android.gms.c;

import android.os.Parcel;

public final class s {
	static void a(r size, Parcel parcel, int flags) {
		parcel.writeInt(size.b);
		parcel.writeString(size.c);
		parcel.writeInt(size.d);
		parcel.writeInt(size.e);
		parcel.writeInt(size.f ? 1 : 0);
		parcel.writeInt(size.g_2);
		parcel.writeInt(size.h);
		parcel.writeTypedArray(size.i, flags);
	}
}
