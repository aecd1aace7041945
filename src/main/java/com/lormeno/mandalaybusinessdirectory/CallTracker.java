/*
 * Relaunches the app's launch activity when the phone returns to idle, but only if other code has
 * set the shared static restartPending flag. The flag is cleared after each relaunch, so one
 * request gives one restart.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallTracker extends PhoneStateListener {
    private Context context;
    public static boolean restartPending = false;
    public CallTracker(Context context){
        this.context = context;

    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if(state == TelephonyManager.CALL_STATE_IDLE && restartPending){
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName() );
            // CLEAR_TOP removes activities above an existing instance of the launch activity
            // rather than stacking another copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
            restartPending = false;
        }
    }
}
