/*
 * Describes an ad size for parceling: width and height in dp, their pixel values for the current
 * display, a format name, an interstitial flag and, when several sizes are given, one nested
 * parcel per size. Width -1 resolves to the full screen width and height -2 to a height picked
 * from the screen height, and writeToParcel passes every field to AdSizeParcelWriter.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdSizeFactory;

public final class AdSizeParcel implements Parcelable {
   public static final AdSizeParcelWriter WRITER = new AdSizeParcelWriter();
   public final int version;
   public final String format;
   /**
    * Height in dp as given, which stays -2 for an auto-height size; heightPixels holds the
    * resolved pixel height.
    */
   public final int height;
   public final int heightPixels;
   public final boolean interstitial;
   public final int width;
   public final int widthPixels;
   /**
    * Null for a single size; otherwise one entry per given AdSize, the first repeating this
    * parcel's own size.
    */
   public final AdSizeParcel[] sizes;

   public AdSizeParcel() {
      this(2, "interstitial_mb", 0, 0, true, 0, 0, null);
   }

   AdSizeParcel(int version, String format, int height, int heightPixels, boolean interstitial, int width, int widthPixels, AdSizeParcel[] sizes) {
      this.version = version;
      this.format = format;
      this.height = height;
      this.heightPixels = heightPixels;
      this.interstitial = interstitial;
      this.width = width;
      this.widthPixels = widthPixels;
      this.sizes = sizes;
   }

   public AdSizeParcel(Context context, AdSize adSize) {
      this(context, new AdSize[]{adSize});
   }

   public AdSizeParcel(Context context, AdSize[] adSizes) {
      // Only the first size fills this parcel's own fields, so an empty array fails here with
      // ArrayIndexOutOfBoundsException.
      AdSize adSize = adSizes[0];
      this.version = 2;
      this.interstitial = false;
      this.width = adSize.getWidth();
      this.height = adSize.getHeight();
      boolean fullWidth = this.width == -1;
      boolean autoHeight = this.height == -2;

      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      int widthDp;
      if(fullWidth) {
         this.widthPixels = fullWidthPixels(metrics);
         // Converts the screen's pixel width back to dp for the format, truncating: 720 px at
         // density 2.0 gives 360.
         widthDp = (int)(this.widthPixels / metrics.density);
      } else {
         this.widthPixels = DisplayUnits.dpToPixels(metrics, this.width);
         widthDp = this.width;
      }

      int heightDp;
      if(autoHeight) {
         heightDp = autoHeightDp(metrics);
      } else {
         heightDp = this.height;
      }

      this.heightPixels = DisplayUnits.dpToPixels(metrics, heightDp);
      // A resolved size gets a name built from its dp values, such as 360x50_as; a fixed size
      // keeps its AdSize name.
      if(fullWidth || autoHeight) {
         this.format = widthDp + "x" + heightDp + "_as";
      } else {
         this.format = adSize.toString();
      }

      if(adSizes.length > 1) {
         this.sizes = new AdSizeParcel[adSizes.length];

         for(int index = 0; index < adSizes.length; ++index) {
            // Each nested parcel comes from the single-size constructor, so its own sizes stays
            // null and nesting stops at one level.
            this.sizes[index] = new AdSizeParcel(context, adSizes[index]);
         }
      } else {
         this.sizes = null;
      }

   }

   public AdSizeParcel(AdSizeParcel source, AdSizeParcel[] sizes) {
      this(2, source.format, source.height, source.heightPixels, source.interstitial, source.width, source.widthPixels, sizes);
   }

   // Height in dp chosen from the screen height in dp.
   private static int autoHeightDp(DisplayMetrics metrics) {
      // Truncates pixels to dp before the thresholds: 1280 px at density 2.0 is 640 dp, which
      // falls in the 401 to 720 band and gives 50.
      int screenHeightDp = (int)(metrics.heightPixels / metrics.density);
      int height;
      if(screenHeightDp <= 400) {
         height = 32;
      } else if(screenHeightDp <= 720) {
         height = 50;
      } else {
         height = 90;
      }

      return height;
   }

   public static int autoHeightPixels(DisplayMetrics metrics) {
      return (int)(autoHeightDp(metrics) * metrics.density);
   }

   public static int fullWidthPixels(DisplayMetrics metrics) {
      return metrics.widthPixels;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public AdSize toAdSize() {
      return AdSizeFactory.create(this.width, this.height, this.format);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      AdSizeParcelWriter.write(this, parcel, flags);
   }
}
