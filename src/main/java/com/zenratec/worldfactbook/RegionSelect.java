/*
 * Lists the regions from the shared FactbookData and hands taps to RegionClickListener; the home
 * button closes the screen.
 */
package com.zenratec.worldfactbook;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RegionSelect extends SherlockListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Applied before super.onCreate so the theme covers the list layout.
		ThemeHelper.applyTheme(this);
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list_main);

		getSupportActionBar().setTitle(R.string.browse_region_title);
		
		FactbookData data = FactbookData.getInstance();

		// Rows come straight from FactbookData with no loading step here, unlike the category
		// screen, which loads through CategoryLoadTask.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data.getRegions()));
		ListView lv = getListView();
		// Text filtering lets typed characters narrow the region list.
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new RegionClickListener(this));
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
	    AdView adView = (AdView)this.findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	finish();
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
}
