/*
 * Serves device reads and writes from remote services while keeping in-memory caches of devices,
 * device lists, health data and statuses at three levels of detail. Each getter builds a network
 * Single whose success hook writes the result into the caches. It passes that Single to
 * SingleUtil.toCacheSingle together with whatever value is already cached for the same key. Status
 * results go through one of three putToStatusCache overloads, which write the same attribute
 * states into the capability, component and device caches so lookups at any level agree. Deletion,
 * or an error that ThrowableUtil reports as a missing resource, strips the device from the device,
 * device-list and status caches.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.request.RestrictionFilter
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.ComponentStatus
import com.bratelor.core.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.device.status.toMutableCapabilityStatusMap
import com.bratelor.core.restclient.model.device.status.toMutableComponentStatusMap
import com.bratelor.core.restclient.operation.device.DeviceOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.rx.util.ThrowableUtil
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.ConcurrentHashMap

/**
 * Results of paged endpoints pass through pageRequester.getAllPages before they are mapped or
 * cached.
 */
internal class DeviceRepository(
        private val deviceService: DeviceService,
        private val clientDeviceService: ClientDeviceService,
        private val pageRequester: PageRequester
) : Repository, DeviceOperations {

    /**
     * Finest status level: attribute states per capability, keyed by (deviceId, componentId,
     * capabilityId). It is the only status cache in which a single-capability fetch creates
     * entries.
     */
    private val attributeStateCache =
            ConcurrentHashMap<Triple<String, String, String>, MutableMap<String, AttributeState>>() // deviceId, componentId, capabilityId
    /**
     * Maps capabilityId to attribute states, keyed by (deviceId, componentId). Entries appear only
     * after a component or whole-device status fetch.
     */
    private val capabilityStatusCache =
            ConcurrentHashMap<Pair<String, String>, MutableMap<String, MutableMap<String, AttributeState>>>() // deviceId, componentId
    /**
     * Maps componentId to capabilityId to attribute states. An entry is written as a whole only by
     * a device status fetch; smaller fetches just update entries already here.
     */
    private val deviceStatusCache =
            ConcurrentHashMap<String, MutableMap<String, MutableMap<String, MutableMap<String, AttributeState>>>>() // deviceId
    private val deviceCache = ConcurrentHashMap<String, Device>()
    /**
     * Keyed by locationId; deviceHealthCache holds the same records keyed by deviceId, and
     * getDeviceHealthDataByDeviceId keeps both in step.
     */
    private val deviceHealthListCache = ConcurrentHashMap<String, List<DeviceHealthData>>()
    private val deviceHealthCache = ConcurrentHashMap<String, DeviceHealthData>()
    /**
     * Keys are data classes compared on list contents, so the same ids in another order, e.g.
     * ["a","b"] versus ["b","a"], make a separate entry.
     */
    private val deviceListCache = ConcurrentHashMap<DeviceListFilter, List<Device>>()
    private val capabilityStatusListCache =
            ConcurrentHashMap<DeviceCapabilitiesStatusFilter, List<DeviceCapabilityStatus>>()

    /**
     * Empties all eight maps; no request is made.
     */
    override fun clearCache() {
        attributeStateCache.clear()
        capabilityStatusCache.clear()
        deviceStatusCache.clear()
        deviceCache.clear()
        deviceHealthListCache.clear()
        deviceListCache.clear()
        capabilityStatusListCache.clear()
        deviceHealthCache.clear()
    }

    /**
     * Caches are touched only once the server call completes, so a failed delete leaves every
     * cached entry in place.
     */
    override fun deleteDevice(deviceId: String): Completable {
        return deviceService.deleteDevice(deviceId)
                .doOnComplete { removeFromCaches(deviceId) }
    }

    override fun executeCommands(
            deviceId: String, command: Command, vararg additionalCommands: Command
    ): Completable {
        // The signature requires one command, so the list always has at least one; with two extra
        // commands it holds three, in call order. No cache changes here.
        val commands = listOf(command, *additionalCommands)
        return deviceService.executeCommands(deviceId, ExecuteCommandsRequest(commands))
    }

    override fun getCapabilityStatus(
            deviceId: String, componentId: String, capabilityId: String
    ): CacheSingle<CapabilityStatus> {
        // The fetched attribute map is wrapped with the requested ids, which the endpoint response
        // does not carry.
        val source = deviceService.getCapabilityStatus(deviceId, componentId, capabilityId)
                .map(CapabilityStatusMapper(deviceId, componentId, capabilityId))
                .doOnSuccess(::putToStatusCache)

        // A cached map is wrapped in a new CapabilityStatus; with no entry the cached value is
        // null.
        val cachedStatus = attributeStateCache[Triple(deviceId, componentId, capabilityId)]
                ?.let { CapabilityStatus(deviceId, componentId, capabilityId, it) }

        return SingleUtil.toCacheSingle(source, cachedStatus)
    }

    override fun getComponentStatus(
            deviceId: String, componentId: String
    ): CacheSingle<ComponentStatus> {
        val source = deviceService.getComponentStatus(deviceId, componentId)
                .map(ComponentStatusMapper(deviceId, componentId))
                .doOnSuccess(::putToStatusCache)

        // Present only after a component or device status fetch, never after capability fetches
        // alone, so a cached component status never consists of just capabilities fetched one by
        // one.
        val cachedStatus = capabilityStatusCache[Pair(deviceId, componentId)]
                ?.let { ComponentStatus(deviceId, componentId, it) }

        return SingleUtil.toCacheSingle(source, cachedStatus)
    }

    override fun getDevice(deviceId: String): CacheSingle<Device> {
        val source = deviceService.getDevice(deviceId)
                .doOnSuccess(::updateDeviceCaches)
                .doOnError { t -> removeFromCacheIfMissingOnServer(deviceId, t) }

        return SingleUtil.toCacheSingle(source, deviceCache[deviceId])
    }

    override fun getDeviceCapabilityStatuses(
            locationIds: List<String>,
            deviceIds: List<String>,
            capabilityIds: List<String>,
            filterCapabilities: Boolean
    ): CacheSingle<List<DeviceCapabilityStatus>> {
        // The flag is part of the key because it changes the list: filtered and unfiltered results
        // for the same ids are cached apart.
        val cacheKey = DeviceCapabilitiesStatusFilter(
                locationIds, capabilityIds, deviceIds, filterCapabilities
        )

        val source = clientDeviceService
                .getDeviceCapabilityStatuses(locationIds, deviceIds, capabilityIds)
                .let { pageRequester.getAllPages(it) }
                .map(CapabilityIdFilter(filterCapabilities, capabilityIds))
                .doOnSuccess { resp -> capabilityStatusListCache[cacheKey] = resp }

        return SingleUtil.toCacheSingle(source, capabilityStatusListCache[cacheKey])
    }

    override fun getDeviceHealthData(locationId: String): CacheSingle<List<DeviceHealthData>> {
        val source = clientDeviceService.getDeviceHealthData(locationId)
                .let { pageRequester.getAllPages(it) }
                .doOnSuccess { resp ->
                    deviceHealthListCache[locationId] = resp
                    // Each record is also indexed by deviceId so a later by-device lookup can
                    // answer from cache; a device in two locations' lists keeps the most recently
                    // written record.
                    resp.forEach { deviceHealthCache[it.deviceId] = it }
                }

        return SingleUtil.toCacheSingle(source, deviceHealthListCache[locationId])
    }

    override fun getDeviceHealthDataByDeviceId(
            deviceId: String
    ): CacheSingle<DeviceHealthData> {
        val source = deviceService.getDeviceHealthDataByDeviceId(deviceId)
                .doOnSuccess {
                    deviceHealthCache[deviceId] = it
                    // The fresh record replaces any record with the same deviceId in every cached
                    // location list, keeping the two health caches consistent.
                    MapUtil.replaceListValuesIf(deviceHealthListCache, it, HealthDataSameDeviceFunction)
                }
        return SingleUtil.toCacheSingle(source, deviceHealthCache[deviceId])
    }

    override fun getDevices(
            locationIds: List<String>,
            deviceIds: List<String>,
            capabilityIds: List<String>,
            restrictionFilter: RestrictionFilter
    ): CacheSingle<List<Device>> {
        val cacheKey = DeviceListFilter(locationIds, deviceIds, capabilityIds, restrictionFilter)

        val source = deviceService.getDevices(
                locationIds,
                deviceIds,
                capabilityIds,
                restrictionFilter.includeRestricted,
                restrictionFilter.accessLevel
        ).let { pageRequester.getAllPages(it) }
                .doOnSuccess { resp ->
                    resp.forEach { deviceCache[it.id] = it }
                    // Each device is cached individually first, so getDevice can answer from cache
                    // for any device that came in a list.
                    deviceListCache[cacheKey] = ListUtil.toImmutableList(resp)
                }

        return SingleUtil.toCacheSingle(source, deviceListCache[cacheKey])
    }

    override fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus> {
        val source = deviceService.getDeviceStatus(deviceId)
                .map(DeviceStatusMapper(deviceId))
                .doOnSuccess(::putToStatusCache)

        val cachedStatus = deviceStatusCache[deviceId]
                ?.let { DeviceStatus(deviceId, it) }

        return SingleUtil.toCacheSingle(source, cachedStatus)
    }

    /**
     * Unlike the getters, returns a plain Single with no cached value; a successful update
     * replaces the device in deviceCache and in every cached list holding its id.
     */
    override fun updateDevice(
            deviceId: String, updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device> {
        return deviceService.updateDevice(deviceId, updateDeviceRequest)
                .doOnSuccess(::updateDeviceCaches)
                .doOnError { t -> removeFromCacheIfMissingOnServer(deviceId, t) }
    }

    /**
     * Only the device cache, device-list cache and the three status caches are affected; health
     * caches and capabilityStatusListCache stay as they are.
     */
    private fun removeFromCaches(deviceId: String) {
        // Composite keys cannot be removed by deviceId directly, so the map is rebuilt from
        // entries whose first key part differs: for device "d1", ("d1","main","switch") goes and
        // ("d2","main","switch") stays.
        MapUtil.clearAndPutAll(attributeStateCache, attributeStateCache.filterKeys { it.first != deviceId })
        MapUtil.clearAndPutAll(capabilityStatusCache, capabilityStatusCache.filterKeys { it.first != deviceId })
        deviceStatusCache.remove(deviceId)
        deviceCache.remove(deviceId)
        // Every cached list, whatever its filter key, loses devices whose id matches.
        MapUtil.removeListValuesIf(deviceListCache, DeviceIdPredicate(deviceId))
    }

    /**
     * Writes one capability's attributes. For ("d1","main","switch") the attribute entry is
     * created if absent, while the component entry ("d1","main") and device entry "d1" are updated
     * only when they exist and already contain "switch", never created.
     */
    private fun putToStatusCache(status: CapabilityStatus) {
        val deviceId = status.deviceId
        val componentId = status.componentId
        val capabilityId = status.capabilityId
        val attributes = status.attributeStateMap

        val deviceComponentCapabilityKey = Triple(deviceId, componentId, capabilityId)
        val capabilityAttributeStateMap = attributeStateCache.getOrPut(deviceComponentCapabilityKey) {
            mutableMapOf()
        }
        // The map already stored under the key is handed to MapUtil.clearAndPutAll with a fresh
        // copy of the attributes, rather than a new map being put under the key.
        MapUtil.clearAndPutAll(capabilityAttributeStateMap, attributes.toMutableMap())

        // maintain other caches for existing deviceStatuses
        capabilityStatusCache[Pair(deviceId, componentId)]
                ?.get(capabilityId)
                ?.let { MapUtil.clearAndPutAll(it, attributes.toMutableMap()) }

        deviceStatusCache[deviceId]
                ?.get(componentId)
                ?.get(capabilityId)
                ?.let { MapUtil.clearAndPutAll(it, attributes.toMutableMap()) }
    }

    /**
     * Writes a whole component: each capability's attributes go to attributeStateCache, the
     * component entry is created if needed, and the device entry changes only if it already lists
     * this component.
     */
    private fun putToStatusCache(status: ComponentStatus) {
        val deviceId = status.deviceId
        val componentId = status.componentId
        val capabilityStatusMap = status.capabilityStatusMap

        capabilityStatusMap
                .forEach { (capabilityId, attributeStateMap) ->
                    val deviceComponentCapabilityKey = Triple(deviceId, componentId, capabilityId)
                    // Capabilities cached earlier under this component but missing from the
                    // response keep their entries here.
                    attributeStateCache[deviceComponentCapabilityKey] = attributeStateMap.toMutableMap()
                }

        val componentKey = Pair(deviceId, componentId)
        // getOrPut creates the component entry, unlike the capability overload, because this
        // response covers the whole component.
        val capabilityStatusMapValue = capabilityStatusCache.getOrPut(componentKey) {
            mutableMapOf()
        }
        MapUtil.clearAndPutAll(capabilityStatusMapValue, capabilityStatusMap.toMutableCapabilityStatusMap())

        // maintain device status caches for already cached device statuses
        deviceStatusCache[deviceId]
                ?.get(componentId)
                ?.let { MapUtil.clearAndPutAll(it, capabilityStatusMap.toMutableCapabilityStatusMap()) }
    }

    /**
     * Writes a full device status: each component and capability entry for the device is
     * overwritten with new maps, then the device entry itself, so all three levels match the
     * response.
     */
    private fun putToStatusCache(status: DeviceStatus) {
        val deviceId = status.deviceId
        val componentStatusCache = status.componentStatusMap

        componentStatusCache
                .forEach { (componentId, capabilityStatusMap) ->

                    val newCapabilityStatusMap = capabilityStatusMap.toMutableCapabilityStatusMap()
                    // Replaced outright here, while the smaller overloads refill existing maps.
                    capabilityStatusCache[Pair(deviceId, componentId)] = newCapabilityStatusMap

                    capabilityStatusMap.forEach { (capabilityId, attributeStateMap) ->
                        val deviceComponentCapabilityKey =
                                Triple(deviceId, componentId, capabilityId)
                        attributeStateCache[deviceComponentCapabilityKey] = attributeStateMap.toMutableMap()
                    }
                }

        // The device entry is set last, after the finer levels.
        deviceStatusCache[deviceId] = componentStatusCache.toMutableComponentStatusMap()
    }

    /**
     * Shared by the success paths of getDevice and updateDevice.
     */
    private fun updateDeviceCaches(device: Device) {
        deviceCache[device.id] = device
        // Matching uses DeviceSameIdFunction, so the device is replaced by id in every cached
        // list.
        MapUtil.replaceListValuesIf(deviceListCache, device, DeviceSameIdFunction)
    }

    /**
     * Any other error leaves all caches unchanged.
     */
    private fun removeFromCacheIfMissingOnServer(deviceId: String, throwable: Throwable) {
        if (ThrowableUtil.isMissingNetworkResourceError(throwable)) {
            removeFromCaches(deviceId)
        }
    }

    /**
     * Compares ids only, so an updated device with changed fields still matches its old cached
     * copy.
     */
    private object DeviceSameIdFunction : (Device, Device) -> Boolean {
        override fun invoke(first: Device, second: Device) = first.id == second.id
    }

    /**
     * Matches health records by deviceId alone, ignoring all other fields.
     */
    private object HealthDataSameDeviceFunction : (DeviceHealthData, DeviceHealthData) -> Boolean {
        override fun invoke(first: DeviceHealthData, second: DeviceHealthData) =
                first.deviceId == second.deviceId
    }

    /**
     * RxJava mapping functions for Single.map; each carries the request ids that the response
     * lacks.
     */
    private class CapabilityStatusMapper(
            private val deviceId: String, private val componentId: String, private val capabilityId: String
    ) : Function<Map<String, AttributeState>, CapabilityStatus> {

        override fun apply(attributes: Map<String, AttributeState>) =
                CapabilityStatus(deviceId, componentId, capabilityId, attributes)
    }

    private class ComponentStatusMapper(
            private val deviceId: String, private val componentId: String
    ) : Function<Map<String, Map<String, AttributeState>>, ComponentStatus> {

        override fun apply(capabilities: Map<String, Map<String, AttributeState>>) =
                ComponentStatus(deviceId, componentId, capabilities)
    }

    /**
     * Example: with the flag true and capabilityIds ["switch"], statuses for "switch" and "level"
     * reduce to the "switch" one; with true and an empty list the result is empty; with false the
     * list passes unchanged.
     */
    private class CapabilityIdFilter(
            private val filterCapabilities: Boolean, private val capabilityIds: List<String>
    ) : Function<List<DeviceCapabilityStatus>, List<DeviceCapabilityStatus>> {

        override fun apply(capabilityStatuses: List<DeviceCapabilityStatus>): List<DeviceCapabilityStatus> {
            return if (filterCapabilities) {
                capabilityStatuses.filter { capabilityIds.contains(it.capabilityId) }
            } else {
                capabilityStatuses
            }
        }
    }

    /**
     * Drops a deleted or missing device from every cached list.
     */
    private class DeviceIdPredicate(private val deviceId: String) : (Device) -> Boolean {
        override fun invoke(device: Device) = device.id == deviceId
    }

    /**
     * Builds a DeviceStatus from the response's components and the requested deviceId.
     */
    private class DeviceStatusMapper(
            private val deviceId: String
    ) : Function<DeviceStatusResponse, DeviceStatus> {

        override fun apply(response: DeviceStatusResponse) =
                DeviceStatus(deviceId, response.components)
    }

    /**
     * Equality covers all four fields, including filterCapabilities.
     */
    private data class DeviceCapabilitiesStatusFilter(
            private val locationIds: List<String>,
            private val capabilities: List<String>,
            private val deviceIds: List<String>,
            private val filterCapabilities: Boolean
    )

    /**
     * Key for deviceListCache; restrictionFilter is compared by its own equals.
     */
    private data class DeviceListFilter(
            private val locationIds: List<String>,
            private val deviceIds: List<String>,
            private val capabilityIds: List<String>,
            private val restrictionFilter: RestrictionFilter
    )

}
