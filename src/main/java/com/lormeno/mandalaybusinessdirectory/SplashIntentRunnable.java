/*
 * When run, finishes the splash activity, starts the stored intent, then applies a
 * fade-in/fade-out transition, which must come right after startActivity to take effect.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Intent;

class SplashIntentRunnable implements Runnable {
    final SplashScreenActivity activity;
    final Intent intent;

    SplashIntentRunnable(SplashScreenActivity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }
    @Override
    public void run(){
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(R.animator.fadein, R.animator.fadeout);
    }
}
