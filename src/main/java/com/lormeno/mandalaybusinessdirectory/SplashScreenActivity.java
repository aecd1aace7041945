package com.lormeno.mandalaybusinessdirectory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Launcher. Copies the bundled directory database on first run, loads the lookups, listens for
 * the end of calls, then SplashIntentRunnable opens MainActivity.
 */
public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DatabaseOpenHelper(this).createDataBase();
        AppConfig.init(getApplicationContext());
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new CallTracker(getApplicationContext()), PhoneStateListener.LISTEN_CALL_STATE);
        Handler h = new Handler();
        h.postDelayed(new SplashIntentRunnable(this, new Intent(this, MainActivity.class)), 1500);
    }
}
