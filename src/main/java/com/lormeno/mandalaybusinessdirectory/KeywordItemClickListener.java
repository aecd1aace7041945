package com.lormeno.mandalaybusinessdirectory;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Listener class for autocomplete keyword item click actions
 * 
 */
class KeywordItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	KeywordItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	// When a selection is made, search for the search field text with the
	// selected item's keyword type.
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// get searchType for onItemClick
		TextView typeTextView = (TextView) view.findViewById(R.id.keyword_type);
		// The search type comes from the keyword_type text in the clicked row, as set by
		// KeywordAdapter.getView. The name comes from the search field.
		String searchType = typeTextView.getText().toString();
		String searchName = activity.searchView.getText().toString();
		activity.showSearchResults(searchName, searchType);
		activity.hideSuggestions();
	}
}
