/*
 * A contract for device calls keyed by deviceId. Reads of a device, its status, component or
 * capability status and health data return CacheSingle. Commands and deletion return Completable,
 * and updateDevice returns the updated Device. The status reads narrow from device to component to
 * capability, each adding one id.
 */
package com.bratelor.core.restclient.operation.device

import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.request.RestrictionFilter
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.ComponentStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface PublicDeviceOperations {
    fun deleteDevice(deviceId: String): Completable
    /**
     * A fixed first parameter followed by a vararg means the caller must give at least one
     * Command.
     */
    fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command): Completable
    fun getCapabilityStatus(deviceId: String, componentId: String, capabilityId: String): CacheSingle<CapabilityStatus>
    fun getComponentStatus(deviceId: String, componentId: String): CacheSingle<ComponentStatus>
    fun getDevice(deviceId: String): CacheSingle<Device>
    fun getDeviceHealthData(locationId: String): CacheSingle<List<DeviceHealthData>>
    fun getDeviceHealthDataByDeviceId(deviceId: String): CacheSingle<DeviceHealthData>
    fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus>
    /**
     * Only locationIds is required. The other parameters default to empty lists and to
     * RestrictionFilter.UnrestrictedOnly, and Java callers must pass all four.
     */
    fun getDevices(
        locationIds: List<String>,
        deviceIds: List<String> = emptyList(),
        capabilityIds: List<String> = emptyList(),
        restrictionFilter: RestrictionFilter = RestrictionFilter.UnrestrictedOnly
    ): CacheSingle<List<Device>>
    fun updateDevice(deviceId: String, updateDeviceRequest: UpdateDeviceRequest): Single<Device>
}
