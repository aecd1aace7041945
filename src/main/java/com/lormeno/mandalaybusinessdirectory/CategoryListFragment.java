/*
 * Shows the category list and forwards taps to MainActivity. onAttach casts the host to
 * MainActivity and builds the adapter, so it must run before onCreateView binds the adapter and
 * click listener; a host that is not a MainActivity makes the cast throw.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class CategoryListFragment extends Fragment {
	 
	CategoryAdapter categoryAdapter;
	ListView listView;
	
	MainActivity mainActivity;
    private void setupItemClick() {
        listView.setOnItemClickListener(new CategoryClickListener(this));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Reuses the business list layout and its business_list ListView.
        View rootView = inflater.inflate(R.layout.fragement_business_list, null);
        listView = (ListView) rootView.findViewById(R.id.business_list);
        listView.setAdapter(categoryAdapter);      
       
        this.setupItemClick();  
        return rootView;
    }

	@Override
    public void onAttach(Activity activity) {
		mainActivity = (MainActivity)activity;
		categoryAdapter = new CategoryAdapter(mainActivity);
        super.onAttach(activity);
    }
	 
	 	
}
