/*
 * Backs the business ListView with an in-memory list that searches replace and background page
 * loads extend. A search method sets keyword and search type, resets paging and loads page 1.
 * BusinessScrollListener then reads the public scroll and paging fields, and BusinessLoadTask
 * reads keyword and search type to fetch pageNumber and passes the result to addBusinesses. Each
 * row picks a layout by address and ad type, and "A" rows with a phone number get a call button.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BusinessListAdapter extends BaseAdapter {
	private ArrayList businesses;
	
	Context context;
	
	private String keyword;
	private String searchType;
	/**
	 * Next page to fetch; it starts at 2 because each search loads page 1 itself.
	 */
	public Integer pageNumber = 2;
	public int firstVisibleItem;
	public int visibleCount;
	public int totalItemCount;
	/**
	 * hasMore gates the next page load and the scroll listener clears it while a load runs;
	 * reachedEnd tells the scroll listener to hide the footer.
	 */
	public boolean hasMore = true;
	public boolean reachedEnd = false;

	
	/**
	 * Starts with the full list from getBusinesses under search type "B", so a page load before
	 * any search calls searchBusinesses with an empty keyword.
	 */
	public BusinessListAdapter(Context context) {
		super();
		DirectoryDatabase db = new DirectoryDatabase(context);
		
    	businesses = db.getBusinesses();
        this.context = context;
        this.keyword = "";
        this.searchType="B";
       
    }
	private void setupCallButton(ImageView phoneCall){
		 phoneCall.setOnClickListener(new CallClickListener(this));
		
	}
	public BusinessItem getBusiness(int position) {
        return (BusinessItem) businesses.get(position);
    }
	public String getKeyword(){
		return this.keyword;
	}
	public void searchByKeyword(String keyword){
    	 this.keyword = keyword;
    	 // "CID" makes BusinessLoadTask page through searchBusinessesByCategoryIds, the same query
    	 // that loads page 1 here.
    	 this.searchType="CID";
    	 DirectoryDatabase db = new DirectoryDatabase(this.context);    	  
    	 this.resetPaging();
    	 businesses = db.searchBusinessesByCategoryIds(keyword, 1);
    	 this.notifyDataSetChanged();
     
    }
	
	public void searchByType(String keyword, String filterType){
   	 this.keyword = keyword;
   	 this.searchType=filterType;
   	 DirectoryDatabase db = new DirectoryDatabase(this.context);
   	 this.resetPaging();
   	 // Any type other than "C" loads with searchBusinesses here, while later pages follow
   	 // BusinessLoadTask's own mapping of the type.
   	 if(this.searchType.equals("C")){
   		 businesses = db.searchBusinessesByCategoryName(keyword,1);
   	 }
   	 else{
   		 businesses = db.searchBusinesses(keyword,1);
   	 }
   	this.notifyDataSetChanged();
    
   }
	public String getSearchType(){
		return this.searchType;
	}
	/**
	 * Appends one loaded page. A page of 15 or more rows means more may follow, and fewer ends
	 * paging. For example, 15 rows keep hasMore true and move pageNumber from 2 to 3, while 9 rows
	 * set reachedEnd and still move it.
	 */
	public void addBusinesses(ArrayList businessesToAdd){
		if(!(businessesToAdd.equals(null))){
		businesses.addAll(businessesToAdd);
		
		if (businessesToAdd.size()>= 15 ) {
	           //has more items 
			
	        	this.hasMore =  true; 
	        	
	         }
	        else {
	           //no more items
	        	this.hasMore =  false;	    	
	        	this.reachedEnd = true;
	        
	        }
		pageNumber++;
		this.notifyDataSetChanged();
		}
		else {	
        	this.reachedEnd = true;
     }
				
	}

	/**
	 * Runs before each search so the next scroll-triggered load asks for page 2 again.
	 */
	public void resetPaging(){
		this.pageNumber = 2;
		this.hasMore = true;
		this.reachedEnd = false;	
	}
	
	 public int getCount() {
	        return businesses.size();
	    }

	    public Object getItem(int position) {
	        return getBusiness(position);
	    }

	    public long getItemId(int position) {
	       BusinessItem item = (BusinessItem) businesses.get(position);
	       // Ids are stored as strings, so a non-numeric id throws NumberFormatException here.
	       return Long.parseLong(item.getId());
	    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusinessItem business = (BusinessItem) businesses.get(position);
        // The passed-in view is ignored and a new row is inflated on every call; the checks below
        // may replace it, and the ad layout wins over the no-address layout.
        convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.business_list_item, null);
        if(business.getAddress().equals("")){
        	convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.business_list_item_no_address, null);
        }
        if(business.getAdType().equals("A")){
        	convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.business_list_item_adv, null);
        }
        else if(business.getAdType().equals("P")){
        	convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.business_list_item_adv, null);
        }       
        TextView businessName = (TextView) convertView.findViewById(R.id.businessName);
        TextView categoryName = (TextView) convertView.findViewById(R.id.categoryName);
        TextView phone = (TextView) convertView.findViewById(R.id.phone);
        if(business.getAdType().equals("A")){
        	// Myanmar digits become ASCII and dashes are dropped so a dial string can be built;
        	// only the first comma-separated number goes on the tag, e.g. "09 123, 09 456" tags
        	// "09 123".
        	String myPhoneNo = MyanmarDigitCodec.toAsciiDigits(business.getPhone());
        	
        	if(!(myPhoneNo).equals("") && myPhoneNo.length() >0){
	        	// Layouts without a phoneCall view return null here, and the check below then
	        	// skips the button.
	        	ImageView phoneCall = (ImageView)convertView.findViewById(R.id.phoneCall);
	        	String[] mobileOrPhone = myPhoneNo.split(",");
	          	
	        	if(!mobileOrPhone.equals(null) && mobileOrPhone.length >0){
	        		if(	(myPhoneNo!= null) 	&& (phoneCall != null) ){	        	
			        			try{
					        		phoneCall.setTag(mobileOrPhone[0].trim());	
					        		setupCallButton(phoneCall);	
					        		
			        		
				        		}
				        		catch(Exception e){
				        			Log.e("Error from App : AdType",business.getAdType());
				        		}
	        			
	        		}
	        	}
        	}
        }
        if(!business.getAddress().equals("")){
        	TextView myaddress = (TextView) convertView.findViewById(R.id.address);
        	if(AppConfig.isMyanmarFontEnabled()) myaddress.setTypeface(MainActivity.typeface);
        	// Address and detail are joined with no separator.
        	myaddress.setText(business.getAddress() + business.getAddressDetail());    	
    		
        	
        }    	    	      	
    		
        if(AppConfig.isMyanmarFontEnabled()){
        	businessName.setTypeface(MainActivity.typeface);      
        	phone.setTypeface(MainActivity.typeface);
        	categoryName.setTypeface(MainActivity.typeface);
        }
        businessName.setText(business.getName());        
        categoryName.setText(business.getCategoryName());
        phone.setText(business.getPhone());
        
        return convertView;
	}



	

}
