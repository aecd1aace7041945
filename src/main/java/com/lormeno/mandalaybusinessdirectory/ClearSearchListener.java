package com.lormeno.mandalaybusinessdirectory;

import android.view.View;

/**
 * Listener class for actions to clear search text in search field
 * 
 */
class ClearSearchListener implements View.OnClickListener {

	// MainActivity object
	final MainActivity activity;

	/**
	 *
	 * @param activity
	 *            MainActivity object
	 */
	ClearSearchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Without a search field nothing changes, and the clear button stays as it is.
		if (activity.searchView != null) {
			activity.searchView.setText("");
			activity.clearButton.setVisibility(View.GONE);
		}
	}
}
