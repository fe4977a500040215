package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException
import com.nortafen.sdk.support.bluetooth.gatt.GattServerManager
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceWorker
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

/**
 * Base scan filter that connects to the first scanned device
 * matching all of its conditions.
 */
abstract class ScanFilter2(
    private val gattServerManager: GattServerManager?,
    private val serviceWorker: BluetoothServiceWorker?
) : ScanResultMatcher {

    /**
     * Will attempt to enter a connection if the conditions on the scanResult are met.
     * @param result: The result of the scan filter
     */
    override fun matches(result: ScanResult): Boolean {
        var returnValue: Boolean = false

        if (matchesAll(result)) {
            try {
                // stop scanning for additional devices on the first valid result.
                serviceWorker?.stopScanning()
                serviceWorker?.setTargetDevice()

                // attempt to open a connection on the first found device
                returnValue = gattServerManager?.connect(result.device) ?: run {
                    Unilog.w(
                        UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                        message = "GattServer is null on a scan result callback"
                    )
                    false
                }
            } catch (exception: NotReadyException) {
                Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, exception, "error")
            }
        }

        return returnValue
    }

    /**
     * Combines the results of each filter matching operation to ensure that
     * all filters match.
     *
     * @returns `true` if all filters match; `false` otherwise.
     */
    open fun matchesAll(scanResult: ScanResult) =
        scanResult.scanRecord?.let { scanRecord ->
            !matchConditions(scanResult).any {
                // A result without a scan record never matches. Otherwise the filter matches when
                // no condition is false, so an empty condition list matches.
                condition -> !condition
            }
        } ?: false

    /**
     * Determines the conditions that must be met in order for the filter to be fulfilled.
     * @param scanResult A [ScanResult] to detect devices with.
     * @returns a list of conditions that must all be `true` for the scan result to pass the filter.
     */
    abstract fun matchConditions(scanResult: ScanResult): List<Boolean>
}
