package io.pdk.pdkmobilesdkandroid.utils

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the BLE readers need: the Bluetooth ones from Android 12, fine location
 * before it.
 */
internal fun getRequiredBluetoothPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
