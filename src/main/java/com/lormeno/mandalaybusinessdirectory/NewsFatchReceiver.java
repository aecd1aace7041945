/*
 * On any received broadcast it starts a news download when the device is connected and fetching is
 * allowed. The static canFetchNews flag is then closed for 5 seconds, until ResetNewsFlagRunnable
 * sets it back to true. Broadcasts that arrive in that window start nothing.
 */
package com.lormeno.mandalaybusinessdirectory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class NewsFatchReceiver extends BroadcastReceiver {
    public static boolean canFetchNews = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = ConnectivityStatus.getStatus(context);
        if(status != ConnectivityStatus.NOT_CONNECTED && canFetchNews){
            canFetchNews = false;
            // The empty-string argument has no effect, because fetchNews requests its own url
            // field.
            new NewsFetchTask(context).execute(new String[]{""});
            Handler h = new Handler();
            h.postDelayed(new ResetNewsFlagRunnable(this),5000);
        }

    }

}
