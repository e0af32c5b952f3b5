/*
 * Opens the category screen for the tapped favorite, passing the row's text as the "country"
 * extra.
 */
package com.zenratec.worldfactbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FavoriteClickListener implements AdapterView.OnItemClickListener{
	
	final Favorite favorite;
	
	FavoriteClickListener(Favorite favorite){
		this.favorite =favorite;		
	}
	
	@Override
	public void onItemClick(AdapterView av,View v,int pos,long id){
		// The cast assumes each row view is a TextView.
		String country =((TextView)v).getText().toString();
		Intent i =new Intent(v.getContext(),CategorySelect.class);
		i.putExtra("country",country);
		favorite.startActivity(i);
	}
	

}
