package com.lormeno.mandalaybusinessdirectory;

import android.content.Intent;

class SplashIntentRunnable implements Runnable {
    final SplashScreenActivity activity;
    final Intent intent;

    SplashIntentRunnable(SplashScreenActivity act, Intent startIntent){
        activity = act;
        intent = startIntent;
    }
    @Override
    public void run(){
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(R.animator.fadein, R.animator.fadeout);
    }
}
