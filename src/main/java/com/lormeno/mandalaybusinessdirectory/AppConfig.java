/*
 * Holds process-wide static state: the context given to init, category and township name maps
 * loaded once from DirectoryDatabase, and string preferences kept in the default
 * SharedPreferences. init must run before any other method, because every preference call and name
 * lookup uses the fields it sets.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;

public class AppConfig {
	//to store application context so that it can be used to access preferences stored statically
	private static Context appContext;
	private static HashMap categoryNames;
	private static HashMap townshipNames;
	
	public static Context getAppContext() {
        return appContext;
    }

    /**
     * The int is boxed to Integer for the map lookup; null comes back when no entry matches.
     */
    public static String getCategoryName(int categoryId) {
        return (String)categoryNames.get(categoryId);
    }
    public static String getPreference (String name){
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppConfig.getAppContext());
        return preferences.getString(name, "FALSE"); //Default value for all preferences is FALSE
    }
   
    
    public static void init(Context context) {
    	AppConfig.appContext=context;
    	DirectoryDatabase db = new DirectoryDatabase(AppConfig.getAppContext());    	
    	categoryNames=db.getCategoryNames();
    	townshipNames=db.getTownshipNames();
    	
    }
    public static void setPreference (String name, String value){
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppConfig.getAppContext());
    	SharedPreferences.Editor editor = preferences.edit();
    	editor.putString(name, value);
    	// commit writes synchronously, so a getPreference right after it sees the new value.
    	editor.commit();
    }
    
    public static String getTownshipName(int townshipId){
        return (String)townshipNames.get(townshipId);
    }
    
    public static boolean isMyanmarFontEnabled(){ 
    	// The match ignores case, so "true" and "True" also enable it; an unset preference returns
    	// the default FALSE, which means disabled.
    	return AppConfig.getPreference("MDB_MYANMAR_FONT").toUpperCase().equals("TRUE");
    }
    
    public static boolean enabled = false;
   
}
