/*
 * Wraps the default shared preferences for theme, font size and favorites. Favorites are held as
 * one string with each name followed by '|', for example "France|Peru|". Additions append to that
 * string, removals rewrite it, and reads split it.
 */
package com.zenratec.worldfactbook;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class FactbookPreferences {
	private SharedPreferences prefs;
	
	public FactbookPreferences(Context context){
		prefs =PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public boolean isDarkTheme(){
		// Any value other than "light", including a missing one, counts as dark.
		return !prefs.getString("theme","dark").equals("light");
	}
	
	public boolean isFavorite(String country){
		String favorites =prefs.getString("favorites", null);
		// The leading '|' lets the first entry match too: "|France|Peru|" contains "|Peru|", while
		// "NewPeru|" does not.
		return (favorites!=null && ("|" + favorites).indexOf("|" + country + "|")!=-1);
	}
	
	public float getFontSize(){
		// A stored value that is not a number throws NumberFormatException.
		return Float.parseFloat(prefs.getString("fontsize","18"));
	}
	
	public void addFavorite(String country){
		String favorites =prefs.getString("favorites", "");
		// There is no duplicate check, so adding a name twice stores it twice.
		favorites +=country + "|";
		prefs.edit().putString("favorites", favorites).commit();
	}
	
	public ArrayList getFavorites(){
		ArrayList res =new ArrayList();
		String favorites =prefs.getString("favorites", null);
		if(favorites !=null){
			StringTokenizer s =new StringTokenizer(favorites,"|");
			while(s.hasMoreTokens()){
				res.add(s.nextToken());
			}
		}
		// Sorted for display, whatever order the names were added in.
		Collections.sort(res);
		return res;
	}
	
	public void removeFavorite(String country){
		String favorites =prefs.getString("favorites", null);
		if(favorites !=null){
			// Removes every occurrence of the whole entry; an entry that only ends with it stays.
			favorites =favorites.replaceAll("(?<![^|])" + Pattern.quote(country) +"\\|","");
			prefs.edit().putString("favorites", favorites).commit();
		}
		
	}
	
}
