/*
 * Shows the settings screen defined by the preferences XML resource, themed like the rest of the
 * app, with the home button closing it.
 */
package com.zenratec.worldfactbook;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;

public class Preferences extends SherlockPreferenceActivity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the preference list uses the selected theme.
		ThemeHelper.applyTheme(this);
		
        super.onCreate(savedInstanceState);
        
        addPreferencesFromResource(R.xml.preferences);
        
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
