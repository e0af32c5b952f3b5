/*
 * Checks FactbookPreferences through the app's default shared preferences: favorites added and
 * removed by name and listed sorted, plus the theme and font size defaults.
 */
package com.zenratec.worldfactbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactbookPreferencesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final FactbookPreferences settings = new FactbookPreferences(context);

	@Test
	public void favoritesAreAddedRemovedAndListedSorted() {
		assertEquals(List.of(), settings.getFavorites());
		// Removing a name never added leaves it absent.
		settings.removeFavorite("Japan");
		assertFalse(settings.isFavorite("Japan"));

		settings.addFavorite("Japan");
		settings.addFavorite("China");
		assertTrue(settings.isFavorite("Japan"));
		assertEquals(List.of("China", "Japan"), settings.getFavorites());

		settings.removeFavorite("Japan");
		assertFalse(settings.isFavorite("Japan"));
		assertEquals(List.of("China"), settings.getFavorites());

		settings.addFavorite("Equatorial Guinea");
		settings.addFavorite("Guinea");
		// Removing Guinea leaves Equatorial Guinea, so removal matches whole names, not
		// substrings.
		settings.removeFavorite("Guinea");
		assertEquals(List.of("China", "Equatorial Guinea"), settings.getFavorites());
	}

	@Test
	public void themeIsDarkUnlessLightAndFontSizeDefaultsTo18() {
		assertTrue(settings.isDarkTheme());
		// With nothing stored the theme reads as dark and the font size as 18.
		assertEquals(18f, settings.getFontSize(), 0f);

		// commit writes at once, so the next isDarkTheme call sees light.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme", "light").commit();
		assertFalse(settings.isDarkTheme());
	}
}
