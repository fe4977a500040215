// Stand-in for the Cynefen passes SDK (no registry serves it): follows the Bluetooth adapter state for the connection manager.
package com.cynefen.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BleBroadcastReceiver extends BroadcastReceiver {
    private final BleConnectionManager manager;

    BleBroadcastReceiver(BleConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) return;
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            manager.enableAdapter();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            manager.setBleEnabled(false);
            if (manager.getBleDisabled() != null) manager.getBleDisabled().onBleDisabled();
        }
    }
}
