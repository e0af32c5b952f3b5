/*
 * Checks FactbookData's parsing by feeding it raw resource files from in-memory text: country
 * lines of name, region, code and comma-separated categories, and section lines of category, key
 * and |-separated values.
 */
package com.zenratec.worldfactbook;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FactbookDataTest {
	/** The app's resources, with the named raw files read from the given text instead. */
	private static Resources raw(final Map<String, String> files) {
		final Resources app = RuntimeEnvironment.getApplication().getResources();
		return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				// Files are keyed by the resource's entry name, such as c or fr; any other raw
				// resource is read from the app.
				String text = files.get(app.getResourceEntryName(id));
				return text != null ? new ByteArrayInputStream(text.getBytes(UTF_8)) : app.openRawResource(id);
			}
		};
	}

	@Test
	public void countriesKeepFileOrderCodeRegionAndCategoriesWithBlanksDropped() {
		FactbookData data = new FactbookData();
		// The empty entry in geo,,people is dropped, leaving Chile two categories.
		data.load(raw(Map.of("c", "Chile|South|ci|geo,,people\nBrazil|South|br|geo\nBenin|Africa|bn|people\n")));

		assertTrue(data.isLoaded());
		assertArrayEquals(new String[] {"Chile", "Brazil", "Benin"}, data.getCountryNames());
		// Info holds the code and region followed by the categories.
		assertArrayEquals(new String[] {"ci", "South", "geo", "people"}, data.getCountryInfo("Chile"));
		assertEquals("Africa", data.getRegion("Benin"));
		// Regions come back sorted, though South comes first in the file, while countries in a
		// region keep file order.
		assertArrayEquals(new String[] {"Africa", "South"}, data.getRegions());
		assertEquals(List.of("Chile", "Brazil"), data.getCountriesByRegion("South"));
		assertEquals("People and Society", data.getString("people"));
	}

	@Test
	public void lineWithTooFewFieldsLeavesTheDataUnloaded() {
		FactbookData data = new FactbookData();
		// Brazil's line has only name and region, which leaves isLoaded false.
		data.load(raw(Map.of("c", "Chile|South|ci|geo\nBrazil|South\n")));
		assertFalse(data.isLoaded());
	}

	@Test
	public void sectionsGroupRunsWithHeadingsAndACategorySeenAgainReplacesItsList() {
		FactbookData data = new FactbookData();
		data.load(RuntimeEnvironment.getApplication().getResources());
		// The geo lines are split by people lines, so the second geo run replaces the first and
		// Paris is lost; loc=x=y splits at the first = only.
		data.loadSections(raw(Map.of("fr", "geo:capital=Paris\npeople:lang=French|Breton\npeople:climate=mild\ngeo:loc=x=y\n")), "fr");

		assertEquals(List.of("<b><u>Languages</u></b>|French|Breton<br/><br/>", "<b><u>Climate</u></b>|mild<br/><br/>"),
				data.getSection("people"));
		assertEquals(List.of("<b><u>Location</u></b>|x=y<br/><br/>"), data.getSection("geo"));
	}
}
