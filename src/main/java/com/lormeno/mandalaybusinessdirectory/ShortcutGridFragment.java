/*
 * Shows shortcuts in a grid and starts a category search when one is tapped. Unlike the other
 * fragments here, the adapter is built in onCreateView from the activity saved in onAttach, so a
 * new adapter is made each time the view is recreated.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ShortcutGridFragment extends Fragment {
	
	ShortcutAdapter adapter;
	GridView gridView;
	Activity activity;
	
	    private void setupItemClick() {
	        gridView.setOnItemClickListener(new ShortcutClickListener(this));
	    }
	  
	 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_shortcut_list, null);
        gridView = (GridView) rootView.findViewById(R.id.shortcut_grid);        
        adapter = new ShortcutAdapter(this.activity);        
        gridView.setAdapter(adapter);  
         
        this.setupItemClick();    
        return rootView;
    }
	 
	@Override
    public void onAttach(Activity activity) {
		this.activity = activity;
        super.onAttach(activity);
    }
     
}
