/*
 * Runs FactbookData.load off the UI thread with the Factbook's resources and returns nothing.
 */
package com.zenratec.worldfactbook;

import android.os.AsyncTask;

class LoadDataTask extends AsyncTask{
		final Factbook f;
		LoadDataTask(Factbook f){
			this.f =f;
		}
		@Override
		protected Object doInBackground(Object... params){
			FactbookData.getInstance().load(f.getResources());
			return null;
		}	
	}
