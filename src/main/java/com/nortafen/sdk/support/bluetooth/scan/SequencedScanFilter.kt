/*
 * Lets a scan result pass only when a DeviceDebounceTracker reports a change for that device after
 * the value parsed from its scan record is recorded. That result is the filter's single condition,
 * so ScanFilter2.matches stops scanning and connects only on a change. The same tracker is handed
 * to the GATT server manager as a connection listener.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

/**
 * A [ScanFilter2] that will match only devices whose advertised sequence number has changed.
 */
internal class SequencedScanFilter(
    gattServerManager: GattServerManager?,
    serviceWorker: BluetoothServiceWorker?
) : ScanFilter2(gattServerManager, serviceWorker) {

    private val callbackHandler = DeviceDebounceTracker()
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Setting this passes the new value to the tracker only for the most recently scanned device;
     * before any result arrives, only the field changes.
     */
    var delay: Long = 0L
    set(value) {
        connectedDevice?.let { device ->
            callbackHandler.updateTimestamp(device, value)
        }

        field = value
    }

    init {
        // The listener is added only if the manager already holds a handler from a successful
        // open.
        gattServerManager?.setCallbacks(callbackHandler)
    }

    override fun matchConditions(scanResult: ScanResult): List<Boolean> {
        val payload = ScanRecordParser.parse(scanResult.scanRecord)
        val device = scanResult.device

        // Overwritten on every result, matching or not.
        connectedDevice = device

        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Received Result: ${connectedDevice?.address}, ${payload.uuid}, sequence # ${payload.value}")

        // records the sequence number for the device and checks whether it has changed
        callbackHandler.recordTimestamp(device, payload.value)
        val hasChanged = callbackHandler.hasChanged(device)

        if (hasChanged) {
            Unilog.v("New Data Available")
        }

        return listOf(hasChanged)
    }
}
