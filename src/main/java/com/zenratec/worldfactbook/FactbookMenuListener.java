/*
 * Starts the next screen from the Factbook activity, chosen by the menu position that was tapped.
 */
package com.zenratec.worldfactbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Random;

class FactbookMenuListener implements AdapterView.OnItemClickListener{

	final Factbook f;
	
	FactbookMenuListener(Factbook f){
		this.f =f;
	}
	
	@Override
	public void onItemClick(AdapterView av,View v,int pos,long id){
		
		Intent i =null;
		
		switch(pos){
		
		case 1:	i =new Intent(v.getContext(),RegionSelect.class);
				break;
				
		case 2:	i =new Intent(v.getContext(),CategorySelect.class);
				String[] countries =FactbookData.getInstance().getCountryNames();
				// Picks a random country; with no names loaded, nextInt(0) throws
				// IllegalArgumentException.
				i.putExtra("country",countries[new Random().nextInt(countries.length)]);
				break;

		case 3:	i =new Intent(v.getContext(),Favorite.class);
				break;
				
		// Position 0 and any position above 3 open the country list.
		default:i =new Intent(v.getContext(),CountrySelect.class);
		}
		
		f.startActivity(i);
	}
}
