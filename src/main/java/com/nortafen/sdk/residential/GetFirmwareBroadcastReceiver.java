/*
 * Listens for two local broadcasts and passes upgrade data to a callback: the extras of a
 * successful firmware request, or null when a clear is requested.
 */
package com.nortafen.sdk.residential;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest;

public class GetFirmwareBroadcastReceiver extends RegistrableBroadcastReceiver {

    /**
     * Action string that makes the receiver forward null to the callback.
     */
    public static final String CLEAR_UPGRADE_DATA_BROADCAST = "com.nortafen.kevo.CLEAR_UPGRADE_DATA_BROADCAST";

    private UpgradeDataReceiver upgradeDataReceiver;

    public interface UpgradeDataReceiver {

        void receive(Bundle upgradeData);

    }

    public GetFirmwareBroadcastReceiver(UpgradeDataReceiver upgradeDataReceiver) {
        this.upgradeDataReceiver = upgradeDataReceiver;
    }

    @Override
    protected IntentFilter createFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LockGetFirmwareRequest.SUCCESS_BROADCAST);
        intentFilter.addAction(GetFirmwareBroadcastReceiver.CLEAR_UPGRADE_DATA_BROADCAST);
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // getExtras returns null when the intent carries no extras, and that null is passed
        // through unchanged.
        Bundle extras = intent.getExtras();
        if (LockGetFirmwareRequest.SUCCESS_BROADCAST.equals(action)) {
            upgradeDataReceiver.receive(extras);
        } else if (action.equals(CLEAR_UPGRADE_DATA_BROADCAST)) {
            // A clear request reaches the callback as a null Bundle.
            upgradeDataReceiver.receive(null);
        }
    }
}
