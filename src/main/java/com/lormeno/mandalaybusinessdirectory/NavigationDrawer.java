/*
 * Fragment that holds the drawer's list and the Myanmar font switch. onAttach keeps the activity,
 * and onCreateView later uses it to build the list adapter, so attach must come first. Row taps
 * pass through NavigationDrawerItemClickListener to the drawerItemListener, which the host
 * supplies through setDrawerItemListener.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;

public class NavigationDrawer extends Fragment {
    ListView drawerList;
    Switch fontSwitch;
    AppCompatActivity activity;
    DrawerItemListener drawerItemListener;

    private void setupFontSwitch(){
        // The stored preference is compared case-insensitively with "TRUE", so any other value
        // leaves the switch at its layout default. The switch is checked before the listener is
        // attached, so this initial state does not fire the listener.
        if(AppConfig.getPreference("MDB_MYANMAR_FONT").toUpperCase().equals("TRUE")){
            fontSwitch.setChecked(true);
        }
        fontSwitch.setOnCheckedChangeListener(new MyanmarFontToggleListener(this));
    }
    private void setupItemClick(){
        drawerList.setOnItemClickListener(new NavigationDrawerItemClickListener(this));

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflated with no parent, so the root's layout params are not taken from the container.
        View view = inflater.inflate(R.layout.fragment_drawer,null);
        drawerList = (ListView)view.findViewById(R.id.list_drawer);
        drawerList.setAdapter(new NavigationDrawerAdapter(this.activity));
        this.fontSwitch = (Switch)view.findViewById(R.id.myanmar_font_switch);
        setupItemClick();
        setupFontSwitch();


        return view;
    }

    @Override
    public void onAttach(Activity activity){
        // The cast requires the host to be an AppCompatActivity, because the adapter is built from
        // this stored reference.
        this.activity = (AppCompatActivity)activity;
        super.onAttach(activity);
    }

    public void setDrawerItemListener(DrawerItemListener listener){
        this.drawerItemListener = listener;
    }
}
