/*
 * Loads a country's factbook sections off the UI thread and then fills the category list.
 * onPreExecute shows a progress dialog, doInBackground calls loadSections for the country code,
 * and onPostExecute turns the category keys into display strings, closes the dialog and sets the
 * list adapter.
 */
package com.zenratec.worldfactbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Load and present the factbook data, showing a dialog for progress.
 */
class CategoryLoadTask extends AsyncTask {
	final CategorySelect select;
	private FactbookData data;
	private Activity activity;
	private String code;
	private ProgressDialog progressDialog;
	private String[] items;
	private ListView listView;

	public CategoryLoadTask(final CategorySelect activity, Activity callerActivity, String code, ListView lv, String[] localizedCategories) {
		this.select = activity;
		this.code = code;
		this.activity = callerActivity;
		data = FactbookData.getInstance();
		items = localizedCategories;
		listView = lv;
		progressDialog = new ProgressDialog(callerActivity);
	}

	@Override
	protected Object doInBackground(Object... args) {
		// Load the data in the background thread.
		data.loadSections(select.getResources(), code);

		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		// Entries 0 and 1 of items are skipped, so items needs at least two entries; with five
		// entries the menu has three rows, and row n shows items[n + 2], the same offset the click
		// listener uses.
		String[] countryMenu = new String[items.length - 2];
		for (int i = 2; i < items.length; i++) {
			countryMenu[i - 2] = data.getString(items[i]);
		}
		
		// Dismiss the progress dialog.
		if (progressDialog.isShowing()) progressDialog.dismiss();

		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, countryMenu));
	}

	@Override
	protected void onPreExecute() {
		progressDialog.setMessage(select.getString(R.string.loading_data));
		progressDialog.show();
	}
}
