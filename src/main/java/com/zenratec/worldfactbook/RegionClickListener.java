/*
 * Opens the country list for the tapped region, passing the row's text as the "region" extra.
 */
package com.zenratec.worldfactbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class RegionClickListener implements AdapterView.OnItemClickListener{

	final RegionSelect regionSelect;

	RegionClickListener(RegionSelect regionSelect){
		this.regionSelect =regionSelect;		
	}

	@Override
	public void onItemClick(AdapterView av,View v,int pos,long id){
		
		// The cast assumes each row view is a TextView.
		String region =((TextView)v).getText().toString();
		Intent i =new Intent(v.getContext(),CountrySelect.class);
		i.putExtra("region",region);
		regionSelect.startActivity(i);
	}
}
