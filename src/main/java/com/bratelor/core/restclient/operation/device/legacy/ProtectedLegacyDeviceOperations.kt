/*
 * Reads the legacy devices at a location, filtered by completedSetup, and updates one legacy
 * device by location and device id as a Completable.
 */
package com.bratelor.core.restclient.operation.device.legacy

import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.device.legacy.DeviceUpdate
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable

interface ProtectedLegacyDeviceOperations {
    fun getConfiguredDevices(locationId: String, completedSetup: Boolean): CacheSingle<List<Device>>
    fun updateLegacyDevice(locationId: String, deviceId: String, deviceUpdate: DeviceUpdate): Completable
}
