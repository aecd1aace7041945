/*
 * Starts a category-id search in MainActivity for the tapped category, taking the id from the
 * row's categoryID text rather than from the position or id argument.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	final CategoryListFragment fragment;
	
	CategoryClickListener( CategoryListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {		
		TextView txtCategoryId = (TextView)v.findViewById(R.id.categoryID);						
		fragment.mainActivity.showSearchResults(txtCategoryId.getText().toString(),"CID");		
	}
		
}
