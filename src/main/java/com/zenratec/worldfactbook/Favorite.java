/*
 * Lists the favourite countries stored in FactbookPreferences, with taps handled by
 * FavoriteClickListener.
 */
package com.zenratec.worldfactbook;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Favorite extends SherlockListActivity {
	FactbookPreferences settings;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme is applied before super.onCreate so it takes effect for the inflated layout.
		ThemeHelper.applyTheme(this);

		super.onCreate(savedInstanceState);

		settings = new FactbookPreferences(getApplicationContext()); 
		
		setContentView(R.layout.list_main);
		
		getSupportActionBar().setTitle(R.string.favorite);
		
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, settings.getFavorites()));
		ListView lv = getListView();
		lv.setOnItemClickListener(new FavoriteClickListener(this));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	    AdView adView = (AdView)this.findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The adapter is rebuilt on each resume so favourites added or removed on a country screen
		// appear on return; on first start this replaces the adapter set in onCreate.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, settings.getFavorites()));
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    // The action bar home button closes this screen.
	    case android.R.id.home:
	    	finish();
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}	
}
