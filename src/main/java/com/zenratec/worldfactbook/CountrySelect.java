/*
 * Lists countries and opens a country's categories when one is tapped, via CountryClickListener.
 * With a "region" extra only that region's countries are shown and the region becomes the
 * subtitle; without it, all country names are used. The action bar search filters the list
 * adapter: on API 8 and later through a SearchView with CountrySearchListener, below that through
 * an EditText action view with SearchTextWatcher.
 */
package com.zenratec.worldfactbook;

import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CountrySelect extends SherlockListActivity {
	private String[] countries;
	private FactbookPreferences settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ThemeHelper.applyTheme(this);
		
		super.onCreate(savedInstanceState);
		
		settings = new FactbookPreferences(getApplicationContext());

		setContentView(R.layout.list_main);

		getSupportActionBar().setTitle(R.string.browse_country_title);
		
		FactbookData data = FactbookData.getInstance();
		Bundle extras = getIntent().getExtras();

		// getExtras returns null when the intent carries no extras, so the null check comes before
		// the key lookup.
		if (extras != null && extras.containsKey("region")) {
			getSupportActionBar().setSubtitle(extras.getString("region"));
			ArrayList<String> c = data.getCountriesByRegion(extras.getString("region"));
			countries = (String[]) c.toArray(new String[c.size()]);
		} else {
			countries = data.getCountryNames();
		}

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, countries));

		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new CountryClickListener(this));
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
	    AdView adView = (AdView) findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.menucountries, menu);
	    
	    MenuItem searchItem = menu.findItem(R.id.action_search);
		// The SearchView is built in code and set as the search item's action view, so typing
		// filters the list as it changes; the submit button is turned off.
		if (Build.VERSION.SDK_INT >= 8) {    
		    // We are running API 8 or later, so we can use the newer SearchView
	        SearchView mSearchView = new SearchView(getSupportActionBar().getThemedContext());
	        mSearchView.setSubmitButtonEnabled(false);
	        mSearchView.setIconifiedByDefault(false);
	        mSearchView.setQueryHint(getString(R.string.search_tooltip));
	        mSearchView.setOnQueryTextListener(new CountrySearchListener(this));
	        
	        searchItem.setActionView(mSearchView);		
		}

	    
	    return super.onCreateOptionsMenu(menu);
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.action_search: 
	    	// Below API 8 the search item's action view is cast to an EditText and a text watcher
	    	// is attached each time the item is selected; on later versions nothing happens here
	    	// because the SearchView listener already handles queries.
	    	if (Build.VERSION.SDK_INT < 8) {
	    		// We are running below API 8, so handle using the older EditText view
		    	EditText searchField = (EditText) item.getActionView();
		    	searchField.setSelected(true);
		    	searchField.addTextChangedListener(new SearchTextWatcher(this));
	    	} else {
	    		// We are running API 8 or later, so use the newer SearchView
		    	// Searchview handled using the OnQueryTextListener set in onCreateOptionsMenu()
	    	}
	    	break;
	    case android.R.id.home:
	    	finish();
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	@Override 
	public boolean onPrepareOptionsMenu(Menu menu) {
	    // Picks the dark or light search icon from the theme setting each time the menu is
	    // prepared.
	    menu.findItem(R.id.action_search).setIcon(settings.isDarkTheme() ? R.drawable.ic_action_search_dark : R.drawable.ic_action_search_light);
	    return super.onPrepareOptionsMenu(menu);
	}
}
