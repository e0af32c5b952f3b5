package com.zenratec.worldfactbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FactbookTest {
	@Test
	public void startsFromTheLauncherEntryWithMenuAndLoadedData() throws Exception {
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());

		Activity factbook = Robolectric.buildActivity(start, launch).setup().get();
		executor.runAll();
		ShadowLooper.idleMainLooper();

		assertTrue(factbook instanceof Factbook);
		ListAdapter menu = ((Factbook) factbook).getListAdapter();
		assertEquals(4, menu.getCount());
		assertEquals("Browse countries", menu.getItem(0));
		assertEquals("Favorites", menu.getItem(3));
		assertTrue(FactbookData.getInstance().isLoaded());
		assertArrayEquals(new String[] {"France", "Germany", "Japan", "China", "Kenya", "Egypt"},
				FactbookData.getInstance().getCountryNames());
	}
}
