package com.lormeno.mandalaybusinessdirectory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the active network: its type (ConnectivityManager.TYPE_*) while connected, else
 * NOT_CONNECTED.
 */
class ConnectivityStatus {
    static final int NOT_CONNECTED = -1;

    static int getStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NOT_CONNECTED;
        }
        return info.getType();
    }
}
