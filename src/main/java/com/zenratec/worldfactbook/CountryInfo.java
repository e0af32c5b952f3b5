/*
 * Shows the text of one category for one country, taken from the "category", "country" and "code"
 * intent extras. The section strings from FactbookData are joined, rendered as HTML, and sized and
 * coloured from the user's preferences.
 */
package com.zenratec.worldfactbook;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CountryInfo extends SherlockActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ThemeHelper.applyTheme(this);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		FactbookData data = FactbookData.getInstance();
		// Get the country category and name out of the intent.
		Bundle extras = getIntent().getExtras();
		String category = extras.getString("category");
		String country = extras.getString("country");
		String code = extras.getString("code");

		getSupportActionBar().setTitle(country);
		getSupportActionBar().setSubtitle(data.getString(category));
		// Looks up the icon as the raw resource named code plus "f", as CategorySelect does.
		getSupportActionBar().setIcon( getResources().getIdentifier(code + "f", "raw", getPackageName()) );
		
		String content = "";

		// Concatenate all the strings of content with embedded newlines.
		for (String s : (ArrayList<String>) data.getSection(category)) {
			// A pipe marks a line break in the section text, so "a|b" becomes "a<br/>b" and shows
			// on two lines after Html.fromHtml; the items are joined with nothing between them.
			content += s.replaceAll("\\|", "<br/>");
		}

		// Get the UI element for displaying text and set the text.
	    TextView t = (TextView) findViewById(R.id.text);
	    FactbookPreferences settings = new FactbookPreferences(getApplicationContext());
	    // Font size comes from the preferences in scaled pixels.
	    t.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getFontSize());

	    // Only the dark theme sets a colour; otherwise the text keeps the layout's colour.
	    if (settings.isDarkTheme()) {
	    	t.setTextColor(getResources().getColor(android.R.color.white));
	    }

		t.setText(Html.fromHtml(content));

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
