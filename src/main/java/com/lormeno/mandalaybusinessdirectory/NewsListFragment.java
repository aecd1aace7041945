/*
 * Shows news items in a ListView through a NewsAdapter made in onAttach, which runs before
 * onCreateView binds it; the host must be a MainActivity for the cast to succeed.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class NewsListFragment extends Fragment {
	 
		NewsAdapter newsAdapter;
		ListView listView;
		
		MainActivity mainActivity;
	    
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {

	        View rootView = inflater.inflate(R.layout.fragment_news_list, null);
	        listView = (ListView) rootView.findViewById(R.id.newsList);
	        listView.setAdapter(newsAdapter);      
	               
	        return rootView;
	    }

		@Override
	    public void onAttach(Activity activity) {
			mainActivity = (MainActivity)activity;
			newsAdapter = new NewsAdapter(mainActivity);
	        super.onAttach(activity);
	    }
	
}
