package com.google.android.gms.c;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdSizeFactory;

public final class r implements Parcelable {
   public static final s a = new s();
   public final int b;
   public final String c;
   public final int d;
   public final int e;
   public final boolean f;
   public final int g_2;
   public final int h;
   public final r[] i;

   public r() {
      this(2, "interstitial_mb", 0, 0, true, 0, 0, (r[])null);
   }

   r(int version, String format, int height, int heightPixels, boolean interstitial, int width, int widthPixels, r[] sizes) {
      this.b = version;
      this.c = format;
      this.d = height;
      this.e = heightPixels;
      this.f = interstitial;
      this.g_2 = width;
      this.h = widthPixels;
      this.i = sizes;
   }

   public r(Context context, AdSize adSize) {
      this(context, new AdSize[]{adSize});
   }

   public r(Context context, AdSize[] adSizes) {
      AdSize adSize = adSizes[0];
      this.b = 2;
      this.f = false;
      this.g_2 = adSize.getWidth();
      this.d = adSize.getHeight();
      boolean fullWidth;
      if(this.g_2 == -1) {
         fullWidth = true;
      } else {
         fullWidth = false;
      }

      boolean autoHeight;
      if(this.d == -2) {
         autoHeight = true;
      } else {
         autoHeight = false;
      }

      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      int widthDp;
      if(fullWidth) {
         this.h = a(metrics);
         widthDp = (int)((float)this.h / metrics.density);
      } else {
         this.h = ft.a(metrics, this.g_2);
         widthDp = this.g_2;
      }

      int heightDp;
      if(autoHeight) {
         heightDp = c(metrics);
      } else {
         heightDp = this.d;
      }

      this.e = ft.a(metrics, heightDp);
      if(fullWidth || autoHeight) {
         this.c = widthDp + "x" + heightDp + "_as";
      } else {
         this.c = adSize.toString();
      }

      if(adSizes.length > 1) {
         this.i = new r[adSizes.length];

         for(int index = 0; index < adSizes.length; ++index) {
            this.i[index] = new r(context, adSizes[index]);
         }
      } else {
         this.i = null;
      }

   }

   public r(r source, r[] sizes) {
      this(2, source.c, source.d, source.e, source.f, source.g_2, source.h, sizes);
   }

   // Height in dp chosen from the screen height in dp.
   private static int c(DisplayMetrics metrics) {
      int screenHeightDp = (int)((float)metrics.heightPixels / metrics.density);
      byte height;
      if(screenHeightDp <= 400) {
         height = 32;
      } else if(screenHeightDp <= 720) {
         height = 50;
      } else {
         height = 90;
      }

      return height;
   }

   public static int b(DisplayMetrics metrics) {
      return (int)((float)c(metrics) * metrics.density);
   }

   public static int a(DisplayMetrics metrics) {
      return metrics.widthPixels;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public AdSize a() {
      return AdSizeFactory.create(this.g_2, this.d, this.c);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      s.a(this, parcel, flags);
   }
}
