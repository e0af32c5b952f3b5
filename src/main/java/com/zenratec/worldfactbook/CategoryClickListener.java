package com.zenratec.worldfactbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Launch the country intent when an item on the list is clicked.
 */
class CategoryClickListener implements AdapterView.OnItemClickListener {
	final CategorySelect select;
	
	private final String[] categories;
	private final String code;
	
	CategoryClickListener(CategorySelect activity, String[] cats, String code) {
		select = activity;
		categories = cats;
		// The display name is read from select.country.
		this.code = code;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Create an intent to launch the work category for the appropriate country
		Intent i = new Intent(v.getContext(), CountryInfo.class);
		// The position is offset by 2 because the first two entries are not categories. For
		// example, row 0 maps to entry 2, matching the list built in CategoryLoadTask.
		i.putExtra("category", categories[position + 2]);
		i.putExtra("country", select.country);
		i.putExtra("code", code);

		// Launch the intent
		select.startActivity(i);
	}
}
