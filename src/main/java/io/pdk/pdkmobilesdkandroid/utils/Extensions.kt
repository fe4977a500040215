/*
 * Picks the Bluetooth permissions for the running Android version, plus a null test.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.Manifest
import android.os.Build

internal val requiredBluetoothPermissions = when {
    // From API 31 the three new Bluetooth permissions apply; older versions pair the legacy
    // permission with both location permissions.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
        arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    }
    else -> {
        arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}

fun Any?.notNull() = this != null
