/*
 * Checks AdSizeParcel against Robolectric screen qualifiers: a full-width, auto-height size on a
 * phone and a tablet, and two fixed sizes whose first names the parcel, whose nested entries hold
 * no sizes, and whose parcel holds the fields in writer order.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdSizeFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: AdSizeParcel, the ad size parcel (com.google.android.gms.c.r in the first commit). */
@RunWith(RobolectricTestRunner.class)
public class AdSizeParcelTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void fullWidthAutoHeightSizeTakesTheScreensWidthAndAHeightByScreenHeight() {
		AdSize smart = AdSizeFactory.create(-1, -2, "smart");
		// Qualifiers must be set before each parcel is built, since the constructor reads the
		// display metrics at that moment.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		AdSizeParcel phone = new AdSizeParcel(context, smart);
		assertEquals(720, phone.widthPixels);
		// 640 dp of screen height falls in the 401 to 720 band, giving 50 dp, which is 100 pixels
		// at xhdpi's density of 2.
		assertEquals(100, phone.heightPixels);
		assertEquals("360x50_as", phone.format);

		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi");
		AdSizeParcel tablet = new AdSizeParcel(context, smart);
		assertEquals(800, tablet.widthPixels);
		// 1280 dp is above 720, giving 90 dp; at mdpi's density of 1 that is 90 pixels.
		assertEquals(90, tablet.heightPixels);
		assertEquals("800x90_as", tablet.format);
		assertEquals(-1, tablet.toAdSize().getWidth());
		assertEquals(-2, tablet.toAdSize().getHeight());
	}

	@Test
	public void fixedSizesKeepTheirNameNestAndWriteEveryFieldToTheParcel() {
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		AdSizeParcel banners = new AdSizeParcel(context, new AdSize[] {AdSizeFactory.create(320, 50, "320x50_mb"), AdSizeFactory.create(300, 250, "300x250_as")});
		assertEquals("320x50_mb", banners.format);
		assertEquals("320x50_mb", banners.toAdSize().toString());
		assertEquals(2, banners.sizes.length);
		assertEquals("300x250_as", banners.sizes[1].format);

		AdSizeParcel banner = banners.sizes[0];
		assertNull(banner.sizes);
		Parcel parcel = Parcel.obtain();
		banner.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		assertEquals(2, parcel.readInt());
		assertEquals("320x50_mb", parcel.readString());
		assertEquals(50, parcel.readInt());
		assertEquals(100, parcel.readInt());
		assertEquals(0, parcel.readInt());
		assertEquals(320, parcel.readInt());
		assertEquals(640, parcel.readInt());
		// A null typed array is written as the length -1.
		assertEquals(-1, parcel.readInt());
		parcel.recycle();
	}
}
