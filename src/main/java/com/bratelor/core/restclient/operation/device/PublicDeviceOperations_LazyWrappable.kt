/*
 * Implements PublicDeviceOperations by routing every method through one lazily created delegate,
 * which provider builds on the first method call, whichever method that is. Each method hands its
 * arguments on unchanged and returns the delegate's Completable, Single or CacheSingle directly.
 * The delegate is built at call time, before any subscription to the returned stream, so building
 * it cannot be deferred further by not subscribing. The wrapper adds no error handling of its own.
 */
package com.bratelor.core.restclient.operation.device

import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.request.RestrictionFilter
import com.bratelor.core.restclient.model.device.request.ScopeFilter
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.ComponentStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Single

// Defers creating the real operations until the first call
internal open class PublicDeviceOperations_LazyWrappable(provider: () -> PublicDeviceOperations) :
    PublicDeviceOperations {
    /**
     * Synchronized lazy: provider runs once under concurrent first calls, and a provider that
     * throws is run again on the next call because no value was stored.
     */
    private val lazyInstance = lazy(provider)

    override fun deleteDevice(deviceId: String): Completable {
        return lazyInstance.value.deleteDevice(deviceId)
    }

    override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command
    ): Completable {
        // The spread operator unpacks the array back into separate vararg arguments, so the call
        // (id, a, b, c) reaches the delegate as command a plus additionalCommands [b, c]; passing
        // the array without it would not compile against a Command vararg.
        return lazyInstance.value.executeCommands(deviceId, command, *additionalCommands)
    }

    override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): CacheSingle<CapabilityStatus> {
        return lazyInstance.value.getCapabilityStatus(deviceId, componentId, capabilityId)
    }

    override fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): CacheSingle<ComponentStatus> {
        return lazyInstance.value.getComponentStatus(deviceId, componentId)
    }

    override fun getDevice(deviceId: String): CacheSingle<Device> {
        return lazyInstance.value.getDevice(deviceId)
    }

    override fun getDeviceHealthData(scopeFilter: ScopeFilter): CacheSingle<List<DeviceHealthData>> {
        return lazyInstance.value.getDeviceHealthData(scopeFilter)
    }

    override fun getDeviceHealthDataByDeviceId(deviceId: String): CacheSingle<DeviceHealthData> {
        return lazyInstance.value.getDeviceHealthDataByDeviceId(deviceId)
    }

    override fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus> {
        return lazyInstance.value.getDeviceStatus(deviceId)
    }

    override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter
    ): CacheSingle<List<Device>> {
        // Empty deviceIds or capabilityIds lists are forwarded as they are; how an empty list
        // filters is left to the delegate.
        return lazyInstance.value.getDevices(scopeFilter, deviceIds, capabilityIds, restrictionFilter)
    }

    override fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String>,
        locationIdsToRemove: List<String>
    ): Completable {
        // Both lists go to the delegate unchanged, even when empty or overlapping; the wrapper
        // does not reconcile them.
        return lazyInstance.value.shareDeviceWithLocations(deviceId, locationIdsToAdd, locationIdsToRemove)
    }

    override fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device> {
        return lazyInstance.value.updateDevice(deviceId, updateDeviceRequest)
    }
}
