/*
 * Callbacks GattServerHandler fires when a known device connects or disconnects.
 */
package com.nortafen.sdk.support.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;

public interface DeviceConnectionListener {
    void onConnected(BluetoothDevice device);

    void onDisconnected();
}
