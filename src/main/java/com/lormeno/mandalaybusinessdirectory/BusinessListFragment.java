/*
 * Shows business search results in a ListView with a footer row, and lets the host run searches
 * through the adapter made in onAttach. onAttach builds the adapter before onCreateView binds it
 * and registers BusinessScrollListener, which uses this fragment's adapter and footerView for
 * paging. After a search the list jumps to the top, and the footer shows only when at least 15
 * results came back.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class BusinessListFragment extends Fragment{

	BusinessListAdapter adapter;
	ListView listView;
	View footerView;
	View rootView;
	Activity activity;
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragement_business_list, null);
        footerView = inflater.inflate(R.layout.business_list_footer, null);
        listView = (ListView) rootView.findViewById(R.id.business_list);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new BusinessScrollListener(this));
        return rootView;
    }

    
	@Override
    public void onAttach(Activity activity) {
		this.activity = activity;
		adapter = new BusinessListAdapter(this.activity);
        super.onAttach(activity);
    }

	public boolean searchByKeyword(String keyword) {
		 boolean result = false;
		 // Builds an adapter if onAttach has not run; listView and footerView are still used
		 // below, so onCreateView must have run first.
		 if(adapter == null){
			 adapter = new BusinessListAdapter(this.activity);
		 }
		 adapter.searchByKeyword(keyword);		
		 if (adapter.getCount()>0){
			 this.listView.setSelection(0);
			 // Fewer than 15 rows means page 1 was a complete, short result, matching the page
			 // size in addBusinesses, so no footer is shown.
			 if(adapter.getCount() < 15){
				 footerView.setVisibility(View.GONE);
			 }
			 else{
			 	footerView.setVisibility(View.VISIBLE);
			 }
	         result = true;
	     }
	     else{
	    	 footerView.setVisibility(View.GONE);	 
	     }
		 return result;
	 }
	
	public boolean searchByType(String keyword, String filterType) {
		 boolean result = false;
		 if(adapter == null){
			 adapter = new BusinessListAdapter(this.activity);
		 }
		 adapter.searchByType(keyword,filterType);
		 
		 if (adapter.getCount()>0){
			 this.listView.setSelection(0);
			 if(adapter.getCount() < 15){
				 footerView.setVisibility(View.GONE);
			 }
			 else{
			 	footerView.setVisibility(View.VISIBLE);
			 }
	         result = true;
	     }
	     else{
	    	 footerView.setVisibility(View.GONE);	 
	     }
		 return result;
	 }

}
