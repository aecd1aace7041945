/*
 * Lists the active categories from DirectoryDatabase, loaded once in the constructor, showing each
 * category's id with its Myanmar and English names. Rows are reused when the ListView passes a
 * view back, and the id text in each row is what CategoryClickListener reads to start a search.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
	private ArrayList categories;
	
	Context context;
	// constructor which expects context as parameter
    public CategoryAdapter(Activity context) {
        this.context = context;    
        DirectoryDatabase db = new DirectoryDatabase(this.context);
    	this.categories = db.getActiveCategories();    	
       
    }

    public int getCount() {
        return categories.size();
    }

    public Object getItem(int position) {
    	return categories.get(position);        
    }

    public long getItemId(int position) {
        CategoryItem item = (CategoryItem) categories.get(position);
        // Category ids are strings, so a non-numeric one throws NumberFormatException.
        return Long.parseLong(item.getCategoryId());
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled below, so only new rows are inflated.
        if (convertView == null) {
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.category_list_item, null);
        }

        CategoryItem item = (CategoryItem) this.categories.get(position);
        TextView txtCategoryId = (TextView)convertView.findViewById(R.id.categoryID);
        TextView txtCategoryNameMyanmar = (TextView) convertView.findViewById(R.id.categoryNameInMyanmar);
        TextView txtCategoryNameEnglish = (TextView) convertView.findViewById(R.id.categoryNameInEnglish);
        
        txtCategoryId.setText(item.getCategoryId());
        txtCategoryNameMyanmar.setText(item.getNameMyanmar());
        txtCategoryNameEnglish.setText(item.getNameEnglish());
        // The preference is read from SharedPreferences on every getView call.
        if(AppConfig.isMyanmarFontEnabled()) txtCategoryNameMyanmar.setTypeface(MainActivity.typeface);
        return convertView;
    }

}
