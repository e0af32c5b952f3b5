package com.zenratec.worldfactbook;

import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Process-wide singleton; load fills countries, regions and strings, and loadSections later fills
 * sections for one country.
 */
public class FactbookData {
	private static final FactbookData instance =new FactbookData();
	public static FactbookData getInstance(){return instance;}
	
	private HashMap sections;
	private LinkedHashMap countries =new LinkedHashMap();
	private LinkedHashMap regions =new LinkedHashMap();
	private Properties strings =new Properties();
	
	private boolean loaded =false;

	public ArrayList getCountriesByRegion(String id){
		return (ArrayList) regions.get(id);
	}

	public synchronized void load(Resources resources){
		if(loaded){
			return;
		}
		InputStream is =null;
		DataInputStream dis =null;

		is =resources.openRawResource(R.raw.c);
		dis =new DataInputStream(is);
		try{

			String line =null;
			String tok =null;
			String cid =null;
			String region =null;
			String cname =null;
			String neighbours =null;
			ArrayList tmp =null;
			StringTokenizer st =null;
			String[] data =null;

			// Each line is "id|region|name|neighbours". A line with fewer than four fields throws,
			// which ends the load with loaded still false.
			while((line =dis.readLine())!=null){
				st =new StringTokenizer(line,"|");
				cid =(tok =(String) st.nextElement());
				region =(tok =(String) st.nextElement());
				cname =(tok =(String) st.nextElement());
				neighbours =(tok =(String) st.nextElement());

				// Stored layout is {name, region, neighbour ids...}; getRegion reads index 1.
				// Example: "x|A|N|y,,z" stores {N, A, y, z}, with the blank entry dropped.
				tmp =new ArrayList();
				tmp.add(cname);
				tmp.add(region);
				st =new StringTokenizer(neighbours,",");
				while(st.hasMoreElements()){
					if((tok =(String) st.nextElement())!=null&&tok.trim().length()>0){
						tmp.add(tok);
					}
				}

				data =new String[tmp.size()];
				data =(String[]) tmp.toArray(data);
				countries.put(cid,data);

				// Region lists keep country ids in file order.
				tmp =(ArrayList) regions.get(region);
				if(tmp !=null){
					tmp.add(cid);
				}else{
					tmp =new ArrayList();
					tmp.add(cid);
					regions.put(region,tmp);
				}
			}
			dis.close();
			is.close();
			
			is =resources.openRawResource(R.raw.f);
			strings.load(is);
			is.close();
			

			// Set only after both resources are read; any exception leaves it false.
			loaded =true;
		}catch(Exception e){
		}
	}

	/**
	 * Lines are "category:key=value". Runs of the same category form one list, and a category seen
	 * again later replaces its earlier list.
	 */
	public void loadSections(Resources resources,String code){
		InputStream is =null;
		DataInputStream dis =null;
		is =resources.openRawResource(resources.getIdentifier(getClass().getPackage().getName() + ":raw/"+code,null,null));
		dis =new DataInputStream(is);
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
				idx =line.indexOf(":");
				category =line.substring(0,idx);
				// idx is moved to the '=' position, and ++idx below skips it. Example: "A:k=v"
				// gives category "A", key "k", value "v".
				key =line.substring(idx +1,idx =line.indexOf("="));
				value ="<b><u>" + strings.get(key) + "</u></b>|"+ line.substring(++idx) +"<br/><br/>";
				if(!category.equals(prev)){
					if(tmp!=null && tmp.size()>0){
						sections.put(prev,tmp);
					}
					prev =category;
					tmp =new ArrayList();
				}
				tmp.add(value);
			}
			// Flushes the last group. An empty resource stores an empty list under a null key.
			sections.put(prev,tmp);

		}catch(Exception e){
		}finally{
			try{dis.close();}catch(Exception e){}
		}
	}

	public String[] getRegions(){
		String[] res =new String[regions.size()];
		Set s =null;
		res =(String[]) (s =regions.keySet()).toArray(new String[s.size()]);
		Arrays.sort(res);
		return res;
	}

	public String[] getCountryInfo(String id){
		return (String[]) countries.get(id);
	}
	
	public String getRegion(String id){
		// Throws NullPointerException for an unknown id.
		return ((String[]) countries.get(id))[1];
	}
	
	public String[] getCountryNames(){
		String[] res =new String[countries.size()];
		Set s =null;
		// File order, not sorted.
		res =(String[]) (s =countries.keySet()).toArray(new String[s.size()]);
		return res;
	}

	public ArrayList getSection(String s){
		return (ArrayList) sections.get(s);
	}
	
	public boolean isLoaded(){
		return loaded;
	}
	
	public String getString(String key){
		return (String) strings.get(key);
	}
}
