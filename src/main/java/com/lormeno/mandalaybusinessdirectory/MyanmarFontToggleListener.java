package com.lormeno.mandalaybusinessdirectory;

import android.widget.CompoundButton;

/**
 * Listener class for onCheckChanged for the Myanmar font checkbox under
 * Navigation Drawer
 * 
 */
class MyanmarFontToggleListener implements CompoundButton.OnCheckedChangeListener {

	final NavigationDrawer drawer;

	MyanmarFontToggleListener(NavigationDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The preference is stored as the text TRUE or FALSE, not as a boolean, so readers must
		// compare those strings.
		if (isChecked) {
			AppConfig.setPreference("MDB_MYANMAR_FONT", "TRUE");
		} else {
			AppConfig.setPreference("MDB_MYANMAR_FONT", "FALSE");
		}
	}
}
