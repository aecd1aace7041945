/*
 * Fetches one page of businesses off the main thread and appends it to the adapter on completion.
 * The page number arrives as the first string argument; keyword and search type are read from the
 * adapter when the background work starts.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.os.AsyncTask;

import java.util.ArrayList;

public class BusinessLoadTask extends AsyncTask<String, Integer, ArrayList> {
	
	BusinessListAdapter adapter;
	
	public BusinessLoadTask(BusinessListAdapter adapter){
		this.adapter = adapter;
	}
	protected ArrayList loadBusinesses(String ... pages) {
		
		Integer page = Integer.parseInt(pages[0]);
		String keyword = adapter.getKeyword();
		String filterType = adapter.getSearchType();
		DirectoryDatabase db = new DirectoryDatabase(AppConfig.getAppContext());
		ArrayList lstBusiness = null;
		// Type "C" searches by category name, "B" by keyword, and any other type, such as "CID",
		// by category ids.
		if(filterType.equals("C")){		
			lstBusiness = db.searchBusinessesByCategoryName(keyword, page);						
						
		}		
		else if(filterType.equals("B")){			
			lstBusiness = db.searchBusinesses(keyword, page);
			
		}
		else{						
			lstBusiness =  db.searchBusinessesByCategoryIds(keyword, page);			
		}
		
		return lstBusiness;
	
		
    }

	protected void appendResults(ArrayList lstBusiness) {		
		adapter.addBusinesses(lstBusiness);
		super.onPostExecute(lstBusiness);
		
	}
	@Override
	    protected void onPreExecute() {
	        super.onPreExecute();    
	    }

	    @Override
	    protected ArrayList doInBackground(String... pages) {
	    	return this.loadBusinesses(pages);	    	
	    }

	    @Override
	    protected void onPostExecute(ArrayList lstBusiness) {
	    	 this.appendResults(lstBusiness);
	    }

}
