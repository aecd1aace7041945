package com.lormeno.mandalaybusinessdirectory;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Listens to the done action when editing the search field
 * 
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final MainActivity activity;

	SearchEditorActionListener(MainActivity activity) {
		this.activity = activity;
	}

	// When 'done' button is tapped on keyboard
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			String searchName = activity.searchView.getText().toString();
			// Text submitted without picking a suggestion is always searched with type B.
			String searchType = "B";
			activity.showSearchResults(searchName, searchType);
			activity.hideSuggestions();
		}
		// This returns true for every action, so the event counts as consumed even when it is not
		// done.
		return true;
	}
}
