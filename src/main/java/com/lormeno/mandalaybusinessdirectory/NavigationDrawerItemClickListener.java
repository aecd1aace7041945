/*
 * Forwards each drawer row tap, with its position and the mode "Drawer", to the listener the host
 * registered on the NavigationDrawer.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.view.View;
import android.widget.AdapterView;

class NavigationDrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawer drawer;

    NavigationDrawerItemClickListener(NavigationDrawer drawer){
        this.drawer = drawer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        // Reads the listener at tap time, so a listener set after this object was created is still
        // used.
        drawer.drawerItemListener.onDrawerItemSelected(view, position, "Drawer");

    }
}
