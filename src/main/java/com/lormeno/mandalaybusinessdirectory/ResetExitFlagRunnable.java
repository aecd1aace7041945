package com.lormeno.mandalaybusinessdirectory;

/**
 * Helper class to reset the exit-pending flag of MainActivity, two seconds after the first back.
 */
class ResetExitFlagRunnable implements Runnable {
	final MainActivity activity;
	ResetExitFlagRunnable(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		// This only clears the flag and never sets it back to true.
		activity.exitPending = false;
	}
}
