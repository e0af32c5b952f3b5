package com.zenratec.worldfactbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Launch the work category intent when an item on the list is clicked.
 */
class CountryClickListener implements AdapterView.OnItemClickListener {
	final CountrySelect select;
	
	CountryClickListener(final CountrySelect activity) {
		this.select = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The name comes from the row's text, not from the position, so it stays correct after the
		// list is filtered.
		String country = ((TextView) v).getText().toString();		
		
		// Create an intent to launch the work category for the appropriate country
		Intent i = new Intent(v.getContext(), CategorySelect.class );
		i.putExtra("country", country);

		// Launch the intent
		select.startActivity(i);
	}
}
