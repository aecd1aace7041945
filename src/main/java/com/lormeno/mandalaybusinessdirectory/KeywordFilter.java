package com.lormeno.mandalaybusinessdirectory;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Filter class to filter keywords on key strokes in search field
 * 
 */
class KeywordFilter extends Filter {
	/**
	 * adapter corresponds to current Adapter
	 */
	final KeywordAdapter adapter;

	KeywordFilter(KeywordAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * Get keyword name
	 * 
	 * @param resultValue
	 *            KeywordItem
	 * @return keyword name as string
	 */
	public String getKeywordName(Object resultValue) {
		return ((KeywordItem) resultValue).getKeywordName();
	}

	/**
	 * Get the keyword name shown for a selected result
	 * 
	 * @param resultValue
	 *            KeywordItem
	 */
	@Override
	public CharSequence convertResultToString(Object resultValue) {
		// The keyword name is what the search field shows once a suggestion is picked.
		return getKeywordName(resultValue);
	}

	/**
	 * Android runs this on a worker thread, so the database query here stays off the UI thread.
	 */
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults filterResults;
		// A null constraint returns empty results with count 0, which leaves the adapter
		// unchanged.
		if (constraint != null) {
			// remove zero width spaces before search
			String keywordPrefix = constraint.toString().toLowerCase()
					.replace("\u200B", "");
			DirectoryDatabase db = new DirectoryDatabase(this.adapter.context);
			ArrayList tempList = db.searchKeywords(keywordPrefix);
			filterResults = new FilterResults();
			filterResults.values = tempList;
			filterResults.count = tempList.size();
		} else {
			filterResults = new FilterResults();
		}
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {

		ArrayList<KeywordItem> filterList = (ArrayList<KeywordItem>) results.values;
		// Only a non-empty result replaces the adapter's items and keywords, here on the UI thread;
		// when nothing matches, the previous items stay.
		if (results != null && results.count > 0) {
			adapter.keywords = filterList;
			adapter.clear();
			for (KeywordItem item : filterList) {
				adapter.add(item);
			}
			adapter.notifyDataSetChanged();
		}
	}

}
