/*
 * Declares the requests a client can make of the Bluetooth service: initialization and shutdown,
 * starting and stopping advertising and scans, scans keyed by UUID with an optional wait for new
 * data, and device compatibility updates.
 */
package com.nortafen.sdk.support.bluetooth.service

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import java.util.UUID

/**
 * Operations a client can request from the Bluetooth service.
 */
interface IBluetoothServiceClient {
    fun initialize()

    fun shutdownBluetooth()

    fun startAdminScan()

    fun startAdvertising()

    fun startScan(id: UUID)

    fun startScan(id: UUID, waitForNewData: Boolean)

    fun stopAdvertising()

    fun stopScan()

    fun updateDeviceInfo(deviceCompatibilityInfo: DeviceCompatibilityInfo)
}
