package com.lormeno.mandalaybusinessdirectory;

/**
 * Helper class to reset the search-in-progress flag of MainActivity.
 */
class ResetSearchFlagRunnable implements Runnable {
	final MainActivity activity;
	ResetSearchFlagRunnable(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		// This only clears the flag and never sets it back to true.
		activity.searchInProgress = false;
	}
}
