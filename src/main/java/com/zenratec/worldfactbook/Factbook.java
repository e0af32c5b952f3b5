/*
 * Main menu screen: lists the entries of the menu string array and routes taps through
 * FactbookMenuListener. On creation it starts LoadDataTask if the shared FactbookData is not yet
 * loaded. It records the theme at creation and, on resume, restarts itself when the theme setting
 * has changed.
 */
package com.zenratec.worldfactbook;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Factbook extends SherlockListActivity {
	/**
	 * -1 until onCreate runs, then 1 for dark and 0 for light.
	 */
	private int themeMode = -1;
	private FactbookPreferences settings;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.applyTheme(this);
		
		super.onCreate(savedInstanceState);
		
		settings = new FactbookPreferences(getApplicationContext());
		themeMode = settings.isDarkTheme() ? 1 : 0;

		setContentView(R.layout.list_main);

		final FactbookData data = FactbookData.getInstance();

		// The loader starts only when the data is missing, so recreating this screen does not
		// reload it.
		if (!data.isLoaded()) {
			// Load the data in a background thread and show a loading dialog
			new LoadDataTask(this).execute(this);
		}

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.menu)));
		ListView lv = getListView();
		lv.setOnItemClickListener(new FactbookMenuListener(this));
		
	    AdView adView = (AdView)this.findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.menumain, menu);
	    return super.onCreateOptionsMenu(menu);
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.action_preferences:
	    	Intent pref = new Intent(getApplicationContext(), Preferences.class);
	    	startActivity(pref);
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}

	@Override 
	public boolean onPrepareOptionsMenu(Menu menu) {
	    menu.findItem(R.id.action_preferences).setIcon(settings.isDarkTheme() ? R.drawable.ic_action_preferences_dark : R.drawable.ic_action_preferences_light);
	    return super.onPrepareOptionsMenu(menu);
	}

    @Override
    protected void onResume() { 
    	// Example: created with the dark theme, themeMode is 1; after switching to light in
    	// Preferences, dark is false, 0 differs from 1, and the activity finishes and restarts
    	// with its own intent so ThemeHelper applies the new theme.
    	if (themeMode != -1) {
	    	boolean dark = new FactbookPreferences(getApplicationContext()).isDarkTheme();
	    	boolean themeChanged = (dark ? 1 : 0) != themeMode; 
	        if (themeChanged) { 
	            Intent intent = getIntent(); 
	            finish(); 
	            startActivity(intent); 
	        } 
    	}
    	
        super.onResume();
    }	
}
