/*
 * Logs each network-change broadcast: it checks current connectivity through NetworkUtils, reads
 * the NetworkInfo extra, and logs its type, state and extra info with that connectivity result.
 * Nothing is logged when the intent has no extras or no NetworkInfo.
 */
package com.elnorel.sdk.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.elnorel.sdk.core.Log;

public final class NetworkStateReceiver extends BroadcastReceiver {
    private static final String logTag = "NetworkReceiver:";

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        // Connectivity is checked before the extras, so the check runs even for intents that end
        // up logging nothing.
        boolean isConnected = networkUtils.isNetworkConnected(context);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            NetworkInfo info = (NetworkInfo) extras.get("networkInfo");
            if (info != null) {
                NetworkInfo.State state = info.getState();
                Log.INSTANCE.i(logTag, "received netWork type:" + info.getTypeName() + " state:" + state + " extraInfo:" + extras.getString("extraInfo") + " internetAccess:" + isConnected);
                // The detailed log is written only while connected, so a disconnect broadcast
                // produces just the one line above.
                if (isConnected) {
                    networkUtils.logNetworkDetails(context);
                }
            }
        }
    }
}
