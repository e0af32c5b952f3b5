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

/** Job 13: r, the ad size parcel. */
@RunWith(RobolectricTestRunner.class)
public class AdSizeParcelTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void fullWidthAutoHeightSizeTakesTheScreensWidthAndAHeightByScreenHeight() {
		AdSize smart = AdSizeFactory.create(-1, -2, "smart");
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		r phone = new r(context, smart);
		assertEquals(720, phone.h);
		assertEquals(100, phone.e);
		assertEquals("360x50_as", phone.c);

		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi");
		r tablet = new r(context, smart);
		assertEquals(800, tablet.h);
		assertEquals(90, tablet.e);
		assertEquals("800x90_as", tablet.c);
		assertEquals(-1, tablet.a().getWidth());
		assertEquals(-2, tablet.a().getHeight());
	}

	@Test
	public void fixedSizesKeepTheirNameNestAndWriteEveryFieldToTheParcel() {
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		r banners = new r(context, new AdSize[] {AdSizeFactory.create(320, 50, "320x50_mb"), AdSizeFactory.create(300, 250, "300x250_as")});
		assertEquals("320x50_mb", banners.c);
		assertEquals("320x50_mb", banners.a().toString());
		assertEquals(2, banners.i.length);
		assertEquals("300x250_as", banners.i[1].c);

		r banner = banners.i[0];
		assertNull(banner.i);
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
		assertEquals(-1, parcel.readInt());
		parcel.recycle();
	}
}
