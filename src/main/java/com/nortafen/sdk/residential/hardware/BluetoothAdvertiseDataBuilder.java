package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertiseData;

/**
 * An interface for building a given AdvertiseData
 */
public interface BluetoothAdvertiseDataBuilder {
    /**
     * Produces the payload used for Bluetooth LE advertising.
     */
    AdvertiseData build();
}
