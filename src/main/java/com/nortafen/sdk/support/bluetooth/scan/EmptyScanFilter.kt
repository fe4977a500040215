package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker

/**
 * A [ScanFilter2] that will match every scanned device that has a scan record.
 */
open class EmptyScanFilter(
    gattServerManager: GattServerManager?,
    serviceWorker: BluetoothServiceWorker?
) : ScanFilter2(gattServerManager, serviceWorker) {

    /**
     * @param scanResult A scan result to assess if it meets the filtering criteria.
     * @returns an empty list as there are no conditions to be met to connect to this device.
     */
    override fun matchConditions(scanResult: ScanResult): List<Boolean> {
        // An empty list makes matchesAll true for every result that has a scan record, so the
        // first such device gets connected.
        return listOf()
    }
}
