/*
 * Drives the World Factbook activities under Robolectric as a user would: each test starts
 * Factbook from its launcher intent, taps list rows and menu items, and builds each next screen
 * from the intent the previous one started. AsyncTask work is held on a paused executor, so
 * finishTasks must follow each screen's creation before its rows or data are checked. FactbookData
 * is one object for the whole process, so its loaded flag and regions are reset before every
 * start. ActionBarSherlock's menu and nested views are reached through reflection and a view-tree
 * search.
 */
package com.zenratec.worldfactbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The app's screens, run from Factbook's start as a user would: rows are tapped, menu items
 * clicked, and every screen is built from the intent that the app started.
 */
@RunWith(RobolectricTestRunner.class)
public class FactbookTest {
	/**
	 * Holds queued AsyncTask work until finishTasks runs it.
	 */
	private PausedExecutorService executor;
	private ActivityController<Factbook> factbookController;
	private Factbook factbook;

	/**
	 * FactbookData lives as long as the process: forget an earlier load, so that the next start
	 * loads the data itself.
	 */
	private static void forgetTheLoad() {
		// The names must match FactbookData's fields, since ReflectionHelpers sets them by name.
		ReflectionHelpers.setField(FactbookData.getInstance(), "loaded", false);
		// A fresh empty map keeps a reload from adding to regions filled by an earlier test.
		ReflectionHelpers.setField(FactbookData.getInstance(), "regions", new LinkedHashMap());
	}

	@Before
	public void startTheApp() {
		forgetTheLoad();
		executor = new PausedExecutorService();
		// Must come before the launch, so Factbook's loading task waits on this executor instead
		// of running at once.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zenratec.worldfactbook");
		// setup takes the activity through create, start and resume.
		factbookController = Robolectric.buildActivity(Factbook.class, launch).setup();
		factbook = factbookController.get();
		finishTasks();
	}

	private void finishTasks() {
		// Runs the queued tasks first, then idles the main looper so the results they posted reach
		// the activities.
		executor.runAll();
		ShadowLooper.idleMainLooper();
	}

	/** Builds the screen that the last tap or menu item of {@code from} started. */
	private <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the oldest intent not yet taken, so each start must be consumed in the order it
		// happened.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The new screen is built from that exact intent, so its extras decide what it shows.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		finishTasks();
		return activity;
	}

	private static void tap(ListActivity activity, String row) {
		// Idles first so pending main-thread work such as list layout is done; the click goes to
		// the first row whose text contains row.
		ShadowLooper.idleMainLooper();
		shadowOf(activity.getListView()).clickFirstItemContainingText(row);
	}

	private static String[] rows(ListActivity activity) {
		ListAdapter adapter = activity.getListView().getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = adapter.getItem(i).toString();
		}
		return rows;
	}

	/** The action bar's menu, as ActionBarSherlock keeps it for the activity. */
	private static Menu menu(SherlockListActivity activity) throws Exception {
		// getSherlock is opened by reflection, and mMenu is read from the object it returns.
		Method sherlock = SherlockListActivity.class.getDeclaredMethod("getSherlock");
		sherlock.setAccessible(true);
		return ReflectionHelpers.getField(sherlock.invoke(activity), "mMenu");
	}

	/**
	 * Depth first in child order, the view itself checked first; null when nothing matches.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The list filter runs on its own thread and posts its result to the main one. */
	private static void awaitRows(ListActivity activity, int count) throws InterruptedException {
		// Polls up to 200 times at 10 ms, about two seconds, then returns either way; the caller's
		// assertion reports a count that never arrived.
		for (int i = 0; i < 200 && activity.getListAdapter().getCount() != count; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	private static int iconOf(com.actionbarsherlock.view.MenuItem item) {
		Drawable icon = item.getIcon();
		// Compares icons by the resource id their drawable was created from.
		return shadowOf(icon).getCreatedFromResId();
	}

	private CountrySelect countries() {
		tap(factbook, "Browse countries");
		return next(factbook, CountrySelect.class);
	}

	private CategorySelect country(String name) {
		CountrySelect countries = countries();
		tap(countries, name);
		return next(countries, CategorySelect.class);
	}

	@Test
	public void startsFromTheLauncherEntryWithMenuAndLoadedData() throws Exception {
		assertEquals(Factbook.class, factbook.getClass());
		assertArrayEquals(new String[] {"Browse countries", "Browse by region", "Random country", "Favorites"},
				rows(factbook));
		assertTrue(FactbookData.getInstance().isLoaded());
		// The test build's raw data holds countries in these three regions, listed sorted.
		assertArrayEquals(new String[] {"Africa", "Asia", "Europe"}, FactbookData.getInstance().getRegions());
		assertEquals("Geography", FactbookData.getInstance().getString("geo"));
		// With no theme stored the dark icon is used.
		assertEquals(R.drawable.ic_action_preferences_dark, iconOf(menu(factbook).findItem(R.id.action_preferences)));
	}

	@Test
	public void recreatedDuringTheFirstLoadListsEachCountryOnceInItsRegion() {
		// Both recreations happen before finishTasks, so any loads they queue run together
		// afterwards, and Europe must still list each country once.
		forgetTheLoad();
		factbookController.recreate();
		factbookController.recreate();
		finishTasks();
		assertEquals(List.of("France", "Germany"), FactbookData.getInstance().getCountriesByRegion("Europe"));
	}

	@Test
	public void browseCountriesListsEveryCountryInFileOrderAndOpensTheTappedOne() {
		CountrySelect countries = countries();
		// Rows follow the data file's order, not alphabetical.
		assertArrayEquals(new String[] {"France", "Germany", "Japan", "China", "Kenya", "Egypt"}, rows(countries));

		tap(countries, "Japan");
		CategorySelect japan = next(countries, CategorySelect.class);
		assertEquals("Japan", japan.getSupportActionBar().getTitle());
	}

	@Test
	public void searchFieldFiltersTheCountries() throws Exception {
		CountrySelect countries = countries();
		SearchView search = find(countries.getWindow().getDecorView(), SearchView.class);
		// false sets the query without submitting it; the filter result arrives asynchronously,
		// hence awaitRows.
		search.setQuery("ger", false);
		awaitRows(countries, 1);
		assertArrayEquals(new String[] {"Germany"}, rows(countries));
	}

	@Test
	public void belowApi8TheMenuEditTextFiltersTheCountries() throws Exception {
		CountrySelect countries = countries();
		// SDK_INT 7 makes the screen take its pre-API 8 path with an EditText in the menu.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 7);
		try {
			// The menu is rebuilt under the lowered level so the search item gets the EditText.
			countries.supportInvalidateOptionsMenu();
			ShadowLooper.idleMainLooper();
			com.actionbarsherlock.view.MenuItem item = menu(countries).findItem(R.id.action_search);
			countries.onOptionsItemSelected(item);
			((EditText) item.getActionView()).setText("ke");
		} finally {
			// Reset in finally so a failing step cannot leave later code on level 7.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
		awaitRows(countries, 1);
		assertArrayEquals(new String[] {"Kenya"}, rows(countries));
	}

	@Test
	public void browseByRegionListsSortedRegionsAndOpensTheRegionsCountries() {
		tap(factbook, "Browse by region");
		RegionSelect regions = next(factbook, RegionSelect.class);
		assertArrayEquals(new String[] {"Africa", "Asia", "Europe"}, rows(regions));

		tap(regions, "Asia");
		CountrySelect asia = next(regions, CountrySelect.class);
		// A region's countries keep file order and the region shows as the subtitle.
		assertArrayEquals(new String[] {"Japan", "China"}, rows(asia));
		assertEquals("Asia", asia.getSupportActionBar().getSubtitle());
	}

	@Test
	public void randomCountryOpensALoadedCountry() {
		tap(factbook, "Random country");
		CategorySelect random = next(factbook, CategorySelect.class);
		// The pick varies, so only its being a loaded country, shown as the title, is checked.
		assertTrue(FactbookData.getInstance().getCountryInfo(random.country) != null);
		assertEquals(random.country, random.getSupportActionBar().getTitle());
	}

	@Test
	public void countryShowsItsRegionFlagAndCategoriesAfterTheLoadingDialog() {
		CountrySelect countries = countries();
		tap(countries, "France");
		Intent intent = shadowOf(countries).getNextStartedActivity();
		// Built without finishTasks, so the loading dialog is still up while its task waits on the
		// executor.
		CategorySelect france = Robolectric.buildActivity(CategorySelect.class, intent).setup().get();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		// Running the task dismisses the dialog and fills the screen.
		finishTasks();
		assertFalse(dialog.isShowing());

		assertEquals("France", france.getSupportActionBar().getTitle());
		assertEquals("Europe", france.getSupportActionBar().getSubtitle());
		assertArrayEquals(new String[] {"Geography", "People and Society", "Economy"}, rows(france));
		android.widget.ImageView icon = france.getWindow().getDecorView().findViewById(android.R.id.home);
		// The home icon is the country's flag, from the raw resource frf.
		assertEquals(R.raw.frf, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void categoryShowsItsFactsAsHtmlInThePreferredSize() {
		// The font size is stored as text, and it is set before the info screen is built so that
		// screen picks it up.
		android.preference.PreferenceManager.getDefaultSharedPreferences(factbook).edit().putString("fontsize", "24").commit();
		CategorySelect france = country("France");
		tap(france, "Geography");
		CountryInfo info = next(france, CountryInfo.class);

		TextView text = (TextView) info.findViewById(R.id.text);
		assertTrue(text.getText().toString().startsWith("Location\nWestern Europe"));
		assertTrue(text.getText().toString().contains("Climate\ngenerally cool winters and mild summers\nmild winters"));
		// 24 sp is converted with the screen's metrics for comparison with the pixel text size.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, info.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
		// White text follows from the dark theme that applies when nothing is stored.
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		assertEquals("Geography", info.getSupportActionBar().getSubtitle());
	}

	@Test
	public void favoriteItemAddsAndRemovesTheCountryAndItsIconFollows() throws Exception {
		CategorySelect kenya = country("Kenya");
		FactbookPreferences settings = new FactbookPreferences(kenya);

		shadowOf(kenya).clickMenuItem(R.id.action_favorite);
		ShadowLooper.idleMainLooper();
		assertEquals("Kenya added to favorites", ShadowToast.getTextOfLatestToast());
		assertTrue(settings.isFavorite("Kenya"));
		// Once Kenya is a favorite the item shows the unfavorite icon, and the reverse after the
		// second click.
		assertEquals(R.drawable.ic_action_unfavorite_dark, iconOf(menu(kenya).findItem(R.id.action_favorite)));

		shadowOf(kenya).clickMenuItem(R.id.action_favorite);
		ShadowLooper.idleMainLooper();
		assertEquals("Kenya removed from favorites", ShadowToast.getTextOfLatestToast());
		assertFalse(settings.isFavorite("Kenya"));
		assertEquals(R.drawable.ic_action_favorite_dark, iconOf(menu(kenya).findItem(R.id.action_favorite)));
	}

	@Test
	public void favoritesListsTheSortedFavoritesAndIsRebuiltOnReturn() {
		CategorySelect japan = country("Japan");
		shadowOf(japan).clickMenuItem(R.id.action_favorite);
		// China is added straight through the preferences, with no screen.
		new FactbookPreferences(factbook).addFavorite("China");

		tap(factbook, "Favorites");
		Intent intent = shadowOf(factbook).getNextStartedActivity();
		// The controller is kept so the list can be paused and resumed below.
		ActivityController<Favorite> controller = Robolectric.buildActivity(Favorite.class, intent).setup();
		Favorite favorites = controller.get();
		assertArrayEquals(new String[] {"China", "Japan"}, rows(favorites));

		tap(favorites, "Japan");
		CategorySelect again = next(favorites, CategorySelect.class);
		shadowOf(again).clickMenuItem(R.id.action_favorite);
		// Resuming rebuilds the list, dropping Japan after it was unfavorited on another screen.
		controller.pause().resume();
		assertArrayEquals(new String[] {"China"}, rows(favorites));
	}

	@Test
	public void preferencesThemeChangeRestartsFactbookInTheNewTheme() {
		shadowOf(factbook).clickMenuItem(R.id.action_preferences);
		Preferences preferences = next(factbook, Preferences.class);
		// A resume with the theme unchanged keeps Factbook running.
		factbookController.pause().resume();
		assertFalse(factbook.isFinishing());
		((ListPreference) preferences.findPreference("theme")).setValue("light");

		// After the change, resuming finishes Factbook and starts it again with its own intent.
		factbookController.pause().resume();
		assertTrue(factbook.isFinishing());
		Intent restart = shadowOf(factbook).getNextStartedActivity();
		assertEquals(factbook.getIntent(), restart);
		Factbook light = Robolectric.buildActivity(Factbook.class, restart).setup().get();
		assertEquals(R.style.Theme_Sherlock_Light, (int) shadowOf(light).callGetThemeResId());

		CategorySelect france = country("France");
		tap(france, "Geography");
		CountryInfo info = next(france, CountryInfo.class);
		// The info text is no longer white under the light theme.
		assertNotEquals(Color.WHITE, ((TextView) info.findViewById(R.id.text)).getCurrentTextColor());
	}

	@Test
	public void wikiFlagAndMapOpenTheUpgradeWhoseButtonOpensTheStorePage() {
		CategorySelect egypt = country("Egypt");
		// Each of the three items opens the upgrade screen, checked in turn.
		for (int item : new int[] {R.id.action_wiki, R.id.action_flag, R.id.action_map}) {
			shadowOf(egypt).clickMenuItem(item);
			ProUpgrade upgrade = next(egypt, ProUpgrade.class);
			Button button = (Button) upgrade.findViewById(R.id.upgrade);
			assertFalse(button.getText().toString().isEmpty());
			button.performClick();
			Intent store = shadowOf(upgrade).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// The store intent views the pro app's page through the market scheme.
			assertEquals(Uri.parse("market://details?id=com.zenratec.worldfactbookpro"), store.getData());
		}
	}

	@Test
	public void upClosesEveryInnerScreen() {
		CategorySelect france = country("France");
		tap(france, "Geography");
		CountryInfo info = next(france, CountryInfo.class);
		shadowOf(france).clickMenuItem(R.id.action_wiki);
		ProUpgrade upgrade = next(france, ProUpgrade.class);
		shadowOf(factbook).clickMenuItem(R.id.action_preferences);
		Preferences preferences = next(factbook, Preferences.class);
		tap(factbook, "Browse by region");
		RegionSelect regions = next(factbook, RegionSelect.class);
		tap(factbook, "Favorites");
		Favorite favorites = next(factbook, Favorite.class);
		// countries() opens a fresh country list last; the class name labels any failure.
		for (Activity screen : new Activity[] {info, upgrade, france, preferences, regions, favorites, countries()}) {
			shadowOf(screen).clickMenuItem(android.R.id.home);
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
}
