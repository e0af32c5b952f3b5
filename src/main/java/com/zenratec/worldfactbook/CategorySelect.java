/*
 * Shows the category list for one country, named by the "country" intent extra. onCreate reads the
 * country's info array from the shared FactbookData, whose first entry is the country code and
 * whose entries from index 2 on are category keys. It hands that array to a CategoryLoadTask to
 * fill the list and to a CategoryClickListener to open a category. The options menu toggles the
 * country as a favourite and swaps the favourite icon through onPrepareOptionsMenu.
 */
package com.zenratec.worldfactbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CategorySelect extends SherlockListActivity {

	/**
	 * Display name of the country; CategoryClickListener reads it when building the detail intent.
	 */
	String country;
	private FactbookPreferences settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Applied before super.onCreate so the chosen theme is in place before the layout is
		// inflated.
		ThemeHelper.applyTheme(this);
		
		super.onCreate(savedInstanceState);
		settings = new FactbookPreferences(getApplicationContext());
		FactbookData data = FactbookData.getInstance();
		Bundle extras = getIntent().getExtras();

		country = extras.getString("country");

		setContentView(R.layout.list_main);

		getSupportActionBar().setTitle(country);
		getSupportActionBar().setSubtitle(data.getRegion(country));
		
		String[] countryInfo = data.getCountryInfo(country);
		String code = countryInfo[0];
		// The icon is a raw resource named after the code plus "f", so code "ab" looks up "abf".
		getSupportActionBar().setIcon( getResources().getIdentifier(code + "f", "raw", getPackageName()) );
		
		// Load the list in a background thread and show a loading dialog.
		new CategoryLoadTask(this, this, code, getListView(), countryInfo).execute(this);

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		// The listener gets the same array as the task, so click positions line up with the rows
		// the task builds.
		lv.setOnItemClickListener(new CategoryClickListener(this, countryInfo, code));
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
	    AdView adView = (AdView) findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.menucountry, menu);
	    return super.onCreateOptionsMenu(menu);
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    // The wiki, flag and map actions all open ProUpgrade; after the break they also reach the
	    // superclass handler.
	    case R.id.action_wiki:
	    	Intent wiki = new Intent(getApplicationContext(), ProUpgrade.class);
	    	startActivity(wiki);
	    	break;
	    case R.id.action_flag:
	    	Intent flag = new Intent(getApplicationContext(), ProUpgrade.class);
	    	startActivity(flag);
	    	break;
	    case R.id.action_map:
	    	Intent map = new Intent(getApplicationContext(), ProUpgrade.class);
	    	startActivity(map);
	    	break;
	    case R.id.action_favorite:
	    	if (settings.isFavorite(country)) {
	    		settings.removeFavorite(country);
	    		Toast.makeText(getApplicationContext(), String.format(getString(R.string.favorite_remove), country), Toast.LENGTH_SHORT).show();
	    	} else {
	    		settings.addFavorite(country);
	    		Toast.makeText(getApplicationContext(), String.format(getString(R.string.favorite_add), country), Toast.LENGTH_SHORT).show();
	    	}
	    	
			// Makes onPrepareOptionsMenu run again so the favourite icon matches the new state.
			ActivityCompat.invalidateOptionsMenu(this);
			break;
	    case android.R.id.home:
	    	finish();
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}	
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    MenuItem favItem = menu.findItem(R.id.action_favorite);
	    // A favourite shows the remove icon and any other country the add icon, each in the dark
	    // or light variant from the settings.
	    if (settings.isFavorite(country)) {
	    	favItem.setIcon(settings.isDarkTheme() ? R.drawable.ic_action_unfavorite_dark : R.drawable.ic_action_unfavorite_light);
	    } else {
	    	favItem.setIcon(settings.isDarkTheme() ? R.drawable.ic_action_favorite_dark : R.drawable.ic_action_favorite_light);
	    }
	    
	    menu.findItem(R.id.action_map).setIcon(settings.isDarkTheme() ? R.drawable.ic_action_map_dark : R.drawable.ic_action_map_light);
	    menu.findItem(R.id.action_wiki).setIcon(settings.isDarkTheme() ? R.drawable.ic_action_wikipedia_dark : R.drawable.ic_action_wikipedia_light);
	    menu.findItem(R.id.action_flag).setIcon(settings.isDarkTheme() ? R.drawable.ic_action_flag_dark : R.drawable.ic_action_flag_light);
	    return super.onPrepareOptionsMenu(menu);
	}
}
