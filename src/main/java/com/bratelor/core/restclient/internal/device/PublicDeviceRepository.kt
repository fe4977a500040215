/*
 * Keeps in-memory copies of device records, device lists, health data and device status while
 * passing each request to a remote service. Each getter returns a CacheSingle built from two
 * parts: a network Single whose success handler refreshes the caches, and whatever is cached at
 * the moment of the call. Status is stored at three levels: attribute states per device, component
 * and capability; capability maps per device and component; and component maps per device. Each
 * putToStatusCache overload writes the new status into these levels so they stay in step. Delete
 * and update adjust or drop cached entries, while executeCommands and shareDeviceWithLocations
 * only call services.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.device.request.DeviceShare
import com.bratelor.core.restclient.internal.device.request.DeviceShareRequest
import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.request.RestrictionFilter
import com.bratelor.core.restclient.model.device.request.ScopeFilter
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.ComponentStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.device.status.MutableCapabilityStatusMap
import com.bratelor.core.restclient.model.device.status.MutableComponentStatusMap
import com.bratelor.core.restclient.model.device.status.toMutableCapabilityStatusMap
import com.bratelor.core.restclient.model.device.status.toMutableComponentStatusMap
import com.bratelor.core.restclient.operation.device.PublicDeviceOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.rx.util.ThrowableUtil
import com.bratelor.core.util.MapUtil
import com.bratelor.core.util.toImmutableList

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

/**
 * Uses two DeviceService instances: deviceService handles delete and single health reads, and
 * gizmoDeviceService is used only for sharing.
 */
internal open class PublicDeviceRepository(
    private val deviceService: DeviceService,
    private val deviceModelService: DeviceModelService,
    private val deviceHealthService: DeviceHealthService,
    private val gizmoDeviceService: DeviceService,
    private val globalDeviceService: GlobalDeviceService,
    private val pageRequester: PageRequester
) : com.bratelor.core.restclient.internal.common.Repository,
    PublicDeviceOperations {
    /**
     * Cache key for getDevices, with equality over all four fields. Because list equality depends
     * on order, device ids passed as [a, b] and as [b, a] are stored as separate entries.
     */
    private data class DeviceListFilter(
        val scopeFilter: ScopeFilter,
        val deviceIds: List<String>,
        val capabilityIds: List<String>,
        val restrictionFilter: RestrictionFilter
    )

    /**
     * Finest status level, keyed by (deviceId, componentId, capabilityId) and mapping each
     * attribute name to its state.
     */
    private val attributeStateCache =
        ConcurrentHashMap<Triple<String, String, String>, MutableMap<String, AttributeState>>()
    /**
     * Middle status level, keyed by (deviceId, componentId) and holding every capability of that
     * component.
     */
    private val capabilityStatusCache = ConcurrentHashMap<Pair<String, String>, MutableCapabilityStatusMap>()
    /**
     * Coarsest status level, keyed by deviceId alone.
     */
    private val componentStatusCache = ConcurrentHashMap<String, MutableComponentStatusMap>()
    private val deviceCache = ConcurrentHashMap<String, Device>()
    /**
     * Keyed by the exact ScopeFilter passed to getDeviceHealthData.
     */
    private val deviceHealthListCache = ConcurrentHashMap<ScopeFilter, List<DeviceHealthData>>()
    private val deviceHealthCache = ConcurrentHashMap<String, DeviceHealthData>()
    private val deviceListCache = ConcurrentHashMap<DeviceListFilter, List<Device>>()

    /**
     * Always creates or refills the finest-level entry. The coarser levels are changed only where
     * they already hold this component and capability, so a single capability fetch never adds an
     * entry that getComponentStatus or getDeviceStatus could later serve from cache.
     */
    private fun putToStatusCache(status: CapabilityStatus) {
        val deviceId = status.deviceId
        val componentId = status.componentId
        val capabilityId = status.capabilityId
        val attributeStateMap = status.attributeStateMap

        /**
         * getOrPut creates an empty map for a first-time key, then that map is handed to
         * clearAndPutAll together with a mutable copy of the new states.
         */
        MapUtil.clearAndPutAll(
            attributeStateCache.getOrPut(Triple(deviceId, componentId, capabilityId)) { mutableMapOf() },
            attributeStateMap.toMutableMap()
        )
        /**
         * Nothing happens here when the component has not been cached at this level or does not
         * list this capability.
         */
        capabilityStatusCache[Pair(deviceId, componentId)]?.let {
            it[capabilityId]?.let { MapUtil.clearAndPutAll(it, attributeStateMap.toMutableMap()) }
        }
        componentStatusCache[deviceId]?.let {
            it[componentId]?.let {
                it[capabilityId]?.let { MapUtil.clearAndPutAll(it, attributeStateMap.toMutableMap()) }
            }
        }
    }

    /**
     * Only finest-level entries for capabilities in this update are overwritten. Entries for
     * capabilities that are absent from the response stay in attributeStateCache and can still be
     * served by getCapabilityStatus.
     */
    private fun putToStatusCache(status: ComponentStatus) {
        val deviceId = status.deviceId
        val componentId = status.componentId
        val capabilityStatusMap = status.capabilityStatusMap

        capabilityStatusMap.forEach { (capabilityId, attributeStateMap) ->
            attributeStateCache[Triple(deviceId, componentId, capabilityId)] = attributeStateMap.toMutableMap()
        }
        MapUtil.clearAndPutAll(
            capabilityStatusCache.getOrPut(Pair(deviceId, componentId)) { mutableMapOf() },
            capabilityStatusMap.toMutableCapabilityStatusMap()
        )
        // The device-level map is refreshed only if it already contains this component.
        componentStatusCache[deviceId]?.let {
            it[componentId]?.let {
                MapUtil.clearAndPutAll(it, capabilityStatusMap.toMutableCapabilityStatusMap())
            }
        }
    }

    /**
     * The finest and middle entries for every reported component are replaced with fresh copies,
     * and the device-level map is replaced as a whole. Entries for components missing from the
     * response stay in the two finer caches.
     */
    private fun putToStatusCache(status: DeviceStatus) {
        val deviceId = status.deviceId
        val componentStatusMap = status.componentStatusMap

        componentStatusMap.forEach { (componentId, capabilityStatusMap) ->
            capabilityStatusCache[Pair(deviceId, componentId)] = capabilityStatusMap.toMutableCapabilityStatusMap()
            capabilityStatusMap.forEach { (capabilityId, attributeStateMap) ->
                attributeStateCache[Triple(deviceId, componentId, capabilityId)] = attributeStateMap.toMutableMap()
            }
        }
        componentStatusCache[deviceId] = componentStatusMap.toMutableComponentStatusMap()
    }

    /**
     * Swaps the updated device into the single-device cache and into every cached list that holds
     * a device with the same id.
     */
    private fun updateDeviceCaches(device: Device) {
        deviceCache[device.id] = device
        MapUtil.replaceListValuesIf(deviceListCache, device) { existing, updated -> existing.id == updated.id }
    }

    /**
     * Other failures, such as timeouts, leave the caches unchanged, so the stale value remains
     * available.
     */
    private fun removeFromCacheIfMissingOnServer(
        deviceId: String,
        throwable: Throwable
    ) {
        if (ThrowableUtil.isMissingNetworkResourceError(throwable)) {
            removeFromCaches(deviceId)
        }
    }

    /**
     * filterKeys builds a snapshot without this device's entries, which is then written back
     * through clearAndPutAll. The two health caches are not touched.
     */
    private fun removeFromCaches(deviceId: String) {
        MapUtil.clearAndPutAll(
            attributeStateCache,
            attributeStateCache.filterKeys { it.first != deviceId }
        )
        MapUtil.clearAndPutAll(
            capabilityStatusCache,
            capabilityStatusCache.filterKeys { it.first != deviceId }
        )
        componentStatusCache.remove(deviceId)
        deviceCache.remove(deviceId)
        MapUtil.removeListValuesIf(deviceListCache) { it.id == deviceId }
    }

    override fun clearCache() {
        attributeStateCache.clear()
        capabilityStatusCache.clear()
        componentStatusCache.clear()
        deviceCache.clear()
        deviceHealthListCache.clear()
        deviceListCache.clear()
        deviceHealthCache.clear()
    }

    /**
     * Caches are cleared only after the server reports success, so a failed delete keeps every
     * cached entry.
     */
    override fun deleteDevice(deviceId: String): Completable = deviceService
        .deleteDevice(deviceId)
        .doOnComplete {
            removeFromCaches(deviceId)
        }

    override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command
    ): Completable {
        // The first command comes before the vararg ones, and their order is kept. No status cache
        // is updated, so cached status may be out of date until the next status fetch.
        val commands: List<Command> = listOf(command, *additionalCommands)
        return globalDeviceService.executeCommands(deviceId, ExecuteCommandsRequest(commands))
    }

    /**
     * The cached fallback expression is evaluated right away, while the call is being built, and
     * not when the Single is subscribed to.
     */
    override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): CacheSingle<CapabilityStatus> = SingleUtil.toCacheSingle(
        globalDeviceService.getCapabilityStatus(deviceId, componentId, capabilityId)
            .map { CapabilityStatus(deviceId, componentId, capabilityId, it) }
            .doOnSuccess(::putToStatusCache),
        attributeStateCache[Triple(deviceId, componentId, capabilityId)]?.let {
            CapabilityStatus(deviceId, componentId, capabilityId, it)
        }
    )

    override fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): CacheSingle<ComponentStatus> = SingleUtil.toCacheSingle(
        globalDeviceService.getComponentStatus(deviceId, componentId)
            .map { ComponentStatus(deviceId, componentId, it) }
            .doOnSuccess(::putToStatusCache),
        capabilityStatusCache[Pair(deviceId, componentId)]?.let { ComponentStatus(deviceId, componentId, it) }
    )

    /**
     * If the server reports the device as missing, the device is dropped from every cache except
     * the health caches.
     */
    override fun getDevice(deviceId: String): CacheSingle<Device> = SingleUtil.toCacheSingle(
        deviceModelService
            .getDevice(deviceId)
            .doOnSuccess(::updateDeviceCaches)
            .doOnError { removeFromCacheIfMissingOnServer(deviceId, it) },
        deviceCache[deviceId]
    )

    /**
     * On success the whole list is stored under this filter and each device's health entry is
     * overwritten. Devices missing from the new list keep their older per-device entries.
     */
    override fun getDeviceHealthData(scopeFilter: ScopeFilter): CacheSingle<List<DeviceHealthData>> {
        return SingleUtil.toCacheSingle(
            pageRequester
                .getAllPages<DeviceHealthData>(
                    deviceHealthService
                        .getDeviceHealthData(
                            scopeFilter.locationIds,
                            scopeFilter.includeUserDevices,
                            scopeFilter.excludeLocationDevices
                        )
                )
                .doOnSuccess {
                    deviceHealthListCache[scopeFilter] = it
                    it.forEach { deviceHealthDataEntity ->
                        deviceHealthCache[deviceHealthDataEntity.deviceId] = deviceHealthDataEntity
                    }
                },
            deviceHealthListCache[scopeFilter]
        )
    }

    /**
     * A successful fetch refreshes the per-device entry and replaces the matching deviceId entry
     * in every cached health list.
     */
    override fun getDeviceHealthDataByDeviceId(deviceId: String): CacheSingle<DeviceHealthData> {
        return SingleUtil.toCacheSingle(
            deviceService
                .getDeviceHealthDataByDeviceId(deviceId)
                .doOnSuccess {
                    deviceHealthCache[deviceId] = it
                    MapUtil.replaceListValuesIf(deviceHealthListCache, it) { existing, updated ->
                        existing.deviceId == updated.deviceId
                    }
                },
            deviceHealthCache[deviceId]
        )
    }

    override fun getDeviceStatus(deviceId: String): CacheSingle<DeviceStatus> = SingleUtil.toCacheSingle(
        globalDeviceService
            .getDeviceStatus(deviceId)
            .map { DeviceStatus(deviceId, it.components) }
            .doOnSuccess(::putToStatusCache),
        componentStatusCache[deviceId]?.let { DeviceStatus(deviceId, it) }
    )

    override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter
    ): CacheSingle<List<Device>> {
        // Built once per call so that the success handler and the cache lookup use the same key.
        val deviceListFilter = DeviceListFilter(
            scopeFilter,
            deviceIds,
            capabilityIds,
            restrictionFilter
        )
        return SingleUtil.toCacheSingle(
            pageRequester
                .getAllPages<Device>(
                    deviceModelService
                        .getDevices(
                            scopeFilter.locationIds,
                            scopeFilter.includeUserDevices,
                            scopeFilter.excludeLocationDevices,
                            deviceIds,
                            capabilityIds,
                            restrictionFilter.includeRestricted,
                            restrictionFilter.accessLevel
                        )
                )
                .doOnSuccess {
                    // Only deviceCache receives the fetched devices. Lists cached under other
                    // filters keep their older copies of those devices.
                    it.forEach { device -> deviceCache[device.id] = device }
                    // An immutable copy is stored so that callers holding the list cannot change
                    // the cached entry.
                    deviceListCache[deviceListFilter] = it.toImmutableList()
                },
            deviceListCache[deviceListFilter]
        )
    }

    override fun shareDeviceWithLocations(
        deviceId: String,
        locationIdsToAdd: List<String>,
        locationIdsToRemove: List<String>
    ): Completable {
        val deviceSharesToAdd = locationIdsToAdd.map {
            DeviceShare(it, DeviceShare.ShareType.ADD)
        }
        val deviceSharesToRemove = locationIdsToRemove.map {
            DeviceShare(it, DeviceShare.ShareType.REMOVE)
        }
        // Additions come before removals in the request. An id that appears in both lists is sent
        // twice, once as ADD and once as REMOVE.
        val shares = deviceSharesToAdd + deviceSharesToRemove
        return gizmoDeviceService.shareDeviceWithLocations(deviceId, DeviceShareRequest(shares))
    }

    /**
     * Returns a plain Single with no cached fallback. A success refreshes both device caches, and
     * a missing-resource error drops the device from the caches.
     */
    override fun updateDevice(
        deviceId: String,
        updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device> = deviceModelService
        .updateDevice(deviceId, updateDeviceRequest)
        .doOnSuccess(::updateDeviceCaches)
        .doOnError { removeFromCacheIfMissingOnServer(deviceId, it) }
}
