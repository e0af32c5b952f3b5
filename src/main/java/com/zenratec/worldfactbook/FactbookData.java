/*
 * Singleton that parses bundled raw resources into in-memory country and region maps plus a
 * Properties table of labels, and later parses one country's section file into lists grouped by
 * category. Call load before loadSections, since section values look up their labels in strings.
 * The country and region getters read what load filled in, and getSection reads whatever the last
 * loadSections call built. Errors are swallowed: a failed load keeps any entries already added and
 * leaves loaded false.
 */
package com.zenratec.worldfactbook;

import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.StringTokenizer;

public class FactbookData {
	/**
	 * Created eagerly, so every caller shares the same maps.
	 */
	private static final FactbookData instance =new FactbookData();
	public static FactbookData getInstance(){return instance;}
	
	/**
	 * Stays null until loadSections runs, so getSection throws NullPointerException before that.
	 */
	private HashMap sections;
	/**
	 * Insertion order is kept, so getCountryNames returns names in file order.
	 */
	private LinkedHashMap countries =new LinkedHashMap();
	private LinkedHashMap regions =new LinkedHashMap();
	private Properties strings =new Properties();
	
	private boolean loaded =false;

	public ArrayList getCountriesByRegion(String region){
		return (ArrayList) regions.get(region);
	}

	/**
	 * Synchronized with the loaded flag, so a second caller waits for the first and then returns
	 * at once.
	 */
	public synchronized void load(Resources resources){
		if(loaded){
			return;
		}
		InputStream is =resources.openRawResource(R.raw.c);
		DataInputStream dis =new DataInputStream(is);
		try{

			String line =null;
			String tok =null;
			String name =null;
			String region =null;
			String code =null;
			String categories =null;
			ArrayList tmp =null;
			StringTokenizer st =null;
			String[] data =null;

			// Each line is "name|region|code|categories". A line with fewer than four fields
			// throws, which ends the load with loaded still false.
			while((line =dis.readLine())!=null){
				st =new StringTokenizer(line,"|");
				name =st.nextToken();
				region =st.nextToken();
				code =st.nextToken();
				categories =st.nextToken();

				// Stored layout is {code, region, category keys...}; getRegion reads index 1.
				// Example: "x|A|N|y,,z" stores {N, A, y, z}, with the blank entry dropped.
				tmp =new ArrayList();
				tmp.add(code);
				tmp.add(region);
				st =new StringTokenizer(categories,",");
				while(st.hasMoreElements()){
					if((tok =(String) st.nextElement())!=null&&tok.trim().length()>0){
						tmp.add(tok);
					}
				}

				data =(String[]) tmp.toArray(new String[tmp.size()]);
				countries.put(name,data);

				// Region lists keep country names in file order.
				tmp =(ArrayList) regions.get(region);
				if(tmp !=null){
					tmp.add(name);
				}else{
					tmp =new ArrayList();
					tmp.add(name);
					regions.put(region,tmp);
				}
			}
			dis.close();
			is.close();
			
			is =resources.openRawResource(R.raw.f);
			strings.load(is);
			is.close();
			

			// Set only after both resources are read, so isLoaded means both are complete.
			loaded =true;
		}catch(Exception e){
		}
	}

	public void loadSections(Resources resources,String code){
		// Looks up a raw resource named by code in this package; getIdentifier returns 0 for an
		// unknown name, and openRawResource then throws outside the try.
		InputStream is =resources.openRawResource(resources.getIdentifier(getClass().getPackage().getName() + ":raw/"+code,null,null));
		DataInputStream dis =new DataInputStream(is);
		sections =new HashMap();
		try{

			String line =null;
			String category =null;
			String key =null;
			String value =null;

			int idx =-1;

			ArrayList tmp =new ArrayList();

			String prev =null;

			while((line =dis.readLine())!=null){
				// Line format is "category:key=value"; for example "Geo:area=5 km" gives category
				// "Geo", key "area" and value "<b><u>label</u></b>|5 km<br/><br/>". A line with no
				// colon throws here, which ends parsing.
				idx =line.indexOf(":");
				category =line.substring(0,idx);
				// The start index uses the colon position, and only then is idx reassigned to the
				// '=' position; ++idx below skips the '='.
				key =line.substring(idx +1,idx =line.indexOf("="));
				// A key with no label in strings puts the text "null" into the value.
				value ="<b><u>" + strings.get(key) + "</u></b>|"+ line.substring(++idx) +"<br/><br/>";
				// Groups runs of consecutive lines; a category that appears again later replaces
				// its earlier list.
				if(!category.equals(prev)){
					// The empty first list is skipped, so no entry is stored under the initial
					// null prev.
					if(tmp!=null && tmp.size()>0){
						sections.put(prev,tmp);
					}
					prev =category;
					tmp =new ArrayList();
				}
				tmp.add(value);
			}
			// Stores the last group; an empty file stores an empty list under a null key.
			sections.put(prev,tmp);

		}catch(Exception e){
		}finally{
			try{dis.close();}catch(Exception e){}
		}
	}

	public String[] getRegions(){
		// Sorted alphabetically, unlike the country names.
		String[] res =(String[]) regions.keySet().toArray(new String[regions.size()]);
		Arrays.sort(res);
		return res;
	}

	public String[] getCountryInfo(String name){
		return (String[]) countries.get(name);
	}
	
	public String getRegion(String name){
		// Throws NullPointerException for an unknown name.
		return ((String[]) countries.get(name))[1];
	}
	
	public String[] getCountryNames(){
		String[] res =(String[]) countries.keySet().toArray(new String[countries.size()]);
		return res;
	}

	public ArrayList getSection(String category){
		return (ArrayList) sections.get(category);
	}
	
	public boolean isLoaded(){
		return loaded;
	}
	
	public String getString(String key){
		return (String) strings.get(key);
	}
}
