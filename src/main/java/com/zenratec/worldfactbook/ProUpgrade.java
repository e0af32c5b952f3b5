/*
 * Shows the upgrade screen that the country menu's wiki, flag and map actions open; its button is
 * handled by UpgradeClickListener and the home button closes it.
 */
package com.zenratec.worldfactbook;

import android.os.Bundle;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class ProUpgrade extends SherlockActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Applied first so the upgrade layout picks up the selected theme.
		ThemeHelper.applyTheme(this);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.upgrade);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Button btn = (Button) findViewById(R.id.upgrade);
		btn.setOnClickListener(new UpgradeClickListener(this));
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
