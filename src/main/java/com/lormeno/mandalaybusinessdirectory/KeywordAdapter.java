package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter class to find keywords on key strokes in search field
 */
public class KeywordAdapter extends ArrayAdapter {
	Context context;
	private int layoutResource;
	/**
	 * Suggestions live in this list, not in the ArrayAdapter's own storage. getView and getItemId
	 * index into it, and KeywordFilter replaces it with each search that finds keywords.
	 */
	ArrayList keywords;

	public KeywordAdapter(Context context, int layoutResource) {
		super(context, layoutResource);
		this.layoutResource = layoutResource;
		// The list starts out filled from a database search before any text is typed.
		String searchTerm = "Thea";
		DirectoryDatabase db = new DirectoryDatabase(context);
		keywords = db.searchKeywords(searchTerm);
		this.context = context;
	}

	@Override
	public long getItemId(int position) {
		KeywordItem keywordItem = (KeywordItem) keywords.get(position);
		String keywordIdStr = keywordItem.getKeywordId();
		// The keyword ID must be base-10 digits, or NumberFormatException is thrown.
		return Long.parseLong(keywordIdStr, 10);
	}

	// Method for rendering view
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is passed in.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.autocomplete_search_item,
					parent, false);
		}
		KeywordItem keywordItem = (KeywordItem) keywords.get(position);
		if (keywordItem != null) {
			TextView keywordNameTextView = (TextView) convertView
					.findViewById(R.id.keyword_name_text);
			TextView keywordTypeTextView = (TextView) convertView
					.findViewById(R.id.keyword_type);
			if (keywordNameTextView != null) {
				keywordNameTextView.setText(keywordItem.getKeywordName());
			}
			if (keywordTypeTextView != null) {
				keywordTypeTextView.setText(keywordItem.getKeywordType());
			}
		}
		return convertView;
	}

	// object for KeywordFilter class
	Filter filter = new KeywordFilter(this);

	@Override
	public Filter getFilter() {
		return filter;
	}
}
