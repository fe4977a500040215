package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker

/**
 * A [ScanFilter2] that will match only devices within a certain RSSI range.
 */
class RssiScanFilter(gattServerManager: GattServerManager?, serviceWorker: BluetoothServiceWorker?) : EmptyScanFilter(gattServerManager, serviceWorker) {

    override fun matchConditions(scanResult: ScanResult): List<Boolean> {
        val tempScanRange = -55
        // The comparison is strict. An RSSI of -54 passes and -55 fails, so only stronger signals
        // match.
        return listOf(scanResult.rssi > tempScanRange)
    }
}
