package com.nortafen.sdk.residential;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base class for a BroadcastReceiver that must be registered and unregistered via the
 * LocalBroadcastManager
 *
 */
public abstract class RegistrableBroadcastReceiver extends BroadcastReceiver {

    protected abstract IntentFilter createFilter();

    public void register(LocalBroadcastManager localBroadcastManager) {
        localBroadcastManager.registerReceiver(this, createFilter());
    }

    public void unregister(LocalBroadcastManager localBroadcastManager) {
        localBroadcastManager.unregisterReceiver(this);
    }

}
