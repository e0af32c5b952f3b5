package com.zenratec.worldfactbook;

import android.widget.ArrayAdapter;

import com.actionbarsherlock.widget.SearchView;

/**
 * Handle search field changes by filtering the country list.
 */
class CountrySearchListener implements SearchView.OnQueryTextListener {
	final CountrySelect select;

	CountrySearchListener(CountrySelect select) {
		this.select = select;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		//Perform the actual filter here
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) select.getListAdapter();
        // The filter runs asynchronously and replaces the shown rows when it finishes.
        adapter.getFilter().filter(query);
		// Returning false leaves the default SearchView handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}
}
