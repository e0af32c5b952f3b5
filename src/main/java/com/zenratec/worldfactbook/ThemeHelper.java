/*
 * Sets the context's theme from the saved preference, using the light theme only when "light" is
 * stored.
 */
package com.zenratec.worldfactbook;

import android.content.Context;

public class ThemeHelper {
	public static void applyTheme(Context context){
		boolean dark =new FactbookPreferences(context).isDarkTheme();		
		context.setTheme(dark ? R.style.Theme_Sherlock : R.style.Theme_Sherlock_Light);
	}
}
