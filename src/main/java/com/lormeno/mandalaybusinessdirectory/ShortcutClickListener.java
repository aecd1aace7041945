/*
 * Runs a category-id search for the tapped shortcut, passing the category ids of the adapter item
 * at that position to MainActivity.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.view.View;
import android.widget.AdapterView;

class ShortcutClickListener implements AdapterView.OnItemClickListener {
	final ShortcutGridFragment fragment;
	
	ShortcutClickListener( ShortcutGridFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {		
		
		Shortcut item = (Shortcut)fragment.adapter.getItem(position);
		
		((MainActivity)fragment.activity).showSearchResults(item.getCategoryIds(),"CID");
				
	}
		
}
