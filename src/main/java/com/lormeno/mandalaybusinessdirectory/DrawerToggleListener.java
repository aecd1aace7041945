package com.lormeno.mandalaybusinessdirectory;

import android.view.View;

/**
 * Listener class for Navigation Drawer actions
 * 
 */
class DrawerToggleListener implements View.OnClickListener {

	/**
	 * The activity gives access to drawerLayout, and the drawer view is looked up by
	 * R.id.navigation_drawer on every click.
	 */
	final MainActivity activity;

	DrawerToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// close/open the navigation drawer when toggle button is clicked
		if (activity.drawerLayout.isDrawerOpen(activity
				.findViewById(R.id.navigation_drawer))) {
			activity.drawerLayout.closeDrawer(activity
					.findViewById(R.id.navigation_drawer));
		} else {
			activity.drawerLayout.openDrawer(activity
					.findViewById(R.id.navigation_drawer));
		}
	}
}
