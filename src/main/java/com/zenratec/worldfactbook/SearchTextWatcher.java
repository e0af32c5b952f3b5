package com.zenratec.worldfactbook;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

/**
 * Filter the country list as the search field's text changes, for the EditText used below API 8.
 */
class SearchTextWatcher implements TextWatcher {
	final CountrySelect select;

	SearchTextWatcher(CountrySelect select) {
		this.select = select;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		ArrayAdapter<String> adapter = (ArrayAdapter<String>) select.getListAdapter();
		adapter.getFilter().filter(text);
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable text) {
	}
}
