/*
 * Serves device group operations through two Retrofit services and keeps four in-memory caches
 * alongside them. Each read returns a CacheSingle built from the network Single and the value its
 * cache held when the method was called. Successful responses then refresh the caches through
 * doOnSuccess. Deletes, and errors that ThrowableUtil reports as a missing resource, evict the
 * group id from the id, status and per-location caches. Entries stay until such an eviction or
 * clearCache; all four maps are ConcurrentHashMap, so the Rx callbacks can write them from any
 * thread.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.device.group.request.DeviceGroupRequestBody
import com.bratelor.core.restclient.internal.device.group.request.ExecuteGroupCommandsRequest
import com.bratelor.core.restclient.model.device.group.DeviceGroup
import com.bratelor.core.restclient.model.device.group.DeviceGroupType
import com.bratelor.core.restclient.model.device.group.GroupDeviceConfiguration
import com.bratelor.core.restclient.model.device.group.request.DeviceGroupTypeFilter
import com.bratelor.core.restclient.model.device.group.request.GroupCommand
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupStatus
import com.bratelor.core.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.rx.util.ThrowableUtil
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class DeviceGroupRepository(
    private val service: DeviceGroupService,
    private val clientService: ClientDeviceGroupService,
    private val pageRequester: PageRequester
) : Repository, DeviceGroupOperations {
    /**
     * Keyed by group id; filled by create, update, single-group reads and list reads.
     */
    private val deviceGroupCache: ConcurrentHashMap<String, DeviceGroup> = ConcurrentHashMap()

    /**
     * Keyed by all four query arguments together, so different filters never share an entry; only
     * clearCache empties it, since removeFromCaches does not touch it.
     */
    private val capabilityStatusCache: ConcurrentHashMap<CapabilityStatusCacheKey, List<DeviceGroupCapabilityStatus>> =
        ConcurrentHashMap()

    /**
     * Keyed by the exact location id list; List equality depends on order, so ["a","b"] and
     * ["b","a"] are separate entries.
     */
    private val locationGroupsCache: ConcurrentHashMap<List<String>, List<DeviceGroup>> = ConcurrentHashMap()

    /**
     * Keyed by the deviceGroupId carried inside each status.
     */
    private val statusCache: ConcurrentHashMap<String, DeviceGroupStatus> = ConcurrentHashMap()

    override fun clearCache() {
        statusCache.clear()
        deviceGroupCache.clear()
        capabilityStatusCache.clear()
        locationGroupsCache.clear()
    }

    /**
     * Only the per-id cache learns about the new group, so a cached location list lacks it until
     * getDeviceGroups succeeds again.
     */
    override fun createDeviceGroup(
        name: String,
        deviceConfigurations: List<GroupDeviceConfiguration>,
        type: DeviceGroupType?
    ): Single<DeviceGroup> {
        return service.createDeviceGroup(DeviceGroupRequestBody.Create(name, deviceConfigurations, type))
                .doOnSuccess(::putInDeviceGroupCache)
    }

    /**
     * On error, the caches are cleared only when the group is missing on the server; other
     * failures leave the cached entries in place.
     */
    override fun deleteDeviceGroup(deviceGroupId: String): Completable =
            service.deleteDeviceGroup(deviceGroupId)
                    .doOnComplete { removeFromCaches(deviceGroupId) }
                    .doOnError { removeFromDeviceGroupCachesIfMissingOnServer(deviceGroupId, it) }

    /**
     * The required command comes first and any extra commands follow in the order given, all in
     * one request; no cache is changed.
     */
    override fun executeDeviceGroupCommands(
        deviceGroupId: String,
        command: GroupCommand,
        vararg additionalCommands: GroupCommand
    ): Completable =
            service.executeDeviceGroupCommand(
                deviceGroupId,
                ExecuteGroupCommandsRequest(
                    listOf(command, *additionalCommands)
                )
            )

    /**
     * The cached fallback is read when this method is called, not when the Single is subscribed.
     */
    override fun getDeviceGroup(deviceGroupId: String): CacheSingle<DeviceGroup> {
        return SingleUtil.toCacheSingle(
            service.getDeviceGroup(deviceGroupId)
                    .doOnSuccess(::updateDeviceGroupCaches)
                    .doOnError { removeFromDeviceGroupCachesIfMissingOnServer(deviceGroupId, it) },
            deviceGroupCache[deviceGroupId]
        )
    }

    override fun getDeviceGroupCapabilityStatuses(
        locationIds: List<String>,
        capabilityIds: List<String>,
        groupTypes: List<DeviceGroupTypeFilter>,
        includeData: Boolean
    ): CacheSingle<List<DeviceGroupCapabilityStatus>> {
        // Must be built from the same four values that are sent, or a cached result could answer a
        // different query.
        val key =
            CapabilityStatusCacheKey(
                locationIds,
                capabilityIds,
                groupTypes,
                includeData
            )
        // getAllPages collects every page before doOnSuccess stores the whole list under the key.
        return SingleUtil.toCacheSingle(
            pageRequester.getAllPages(
                clientService.getDeviceGroupCapabilityStatuses(locationIds, capabilityIds, groupTypes, includeData)
            )
                    .doOnSuccess { capabilityStatusCache[key] = it },
            capabilityStatusCache[key]
        )
    }

    /**
     * A success stores the list under this location list and every group by its id.
     */
    override fun getDeviceGroups(locationIds: List<String>): CacheSingle<List<DeviceGroup>> =
            SingleUtil.toCacheSingle(
                pageRequester.getAllPages(service.getDeviceGroups(locationIds))
                        .doOnSuccess { putInDeviceGroupCaches(locationIds, it) },
                locationGroupsCache[locationIds]
            )

    /**
     * A missing-resource error also evicts the group itself, not just its status.
     */
    override fun getDeviceGroupStatus(deviceGroupId: String): CacheSingle<DeviceGroupStatus> {
        return SingleUtil.toCacheSingle(
            service.getDeviceGroupStatus(deviceGroupId)
                .doOnSuccess(::putInDeviceGroupStatusCache)
                .doOnError { removeFromDeviceGroupCachesIfMissingOnServer(deviceGroupId, it) },
            statusCache[deviceGroupId]
        )
    }

    /**
     * Unlike getDeviceGroup, a success here refreshes only the per-id cache, so copies inside
     * cached location lists keep the old values.
     */
    override fun updateDeviceGroup(
        deviceGroupId: String,
        name: String,
        deviceConfigurations: List<GroupDeviceConfiguration>
    ): Single<DeviceGroup> {
        return service.updateDeviceGroup(deviceGroupId, DeviceGroupRequestBody.Update(name, deviceConfigurations))
                .doOnSuccess(::putInDeviceGroupCache)
                .doOnError { removeFromDeviceGroupCachesIfMissingOnServer(deviceGroupId, it) }
    }

    /**
     * Capability statuses stay cached because they are keyed by query rather than by group id.
     */
    private fun removeFromCaches(deviceGroupId: String) {
        deviceGroupCache.remove(deviceGroupId)
        MapUtil.removeListValuesIf(locationGroupsCache, DeviceGroupIdPredicate(deviceGroupId))
        statusCache.remove(deviceGroupId)
    }

    private fun putInDeviceGroupCache(group: DeviceGroup) {
        deviceGroupCache[group.id] = group
    }

    /**
     * Lets a failed call double as proof of deletion, e.g. a get on a group removed elsewhere
     * clears its stale entries.
     */
    private fun removeFromDeviceGroupCachesIfMissingOnServer(
        deviceGroupId: String,
        e: Throwable
    ) {
        if (ThrowableUtil.isMissingNetworkResourceError(e)) {
            removeFromCaches(deviceGroupId)
        }
    }

    /**
     * Also swaps the fresh group into every cached location list that holds one with the same id,
     * using SameGroupIdComparator for the match.
     */
    private fun updateDeviceGroupCaches(group: DeviceGroup) {
        deviceGroupCache[group.id] = group
        MapUtil.replaceListValuesIf(locationGroupsCache, group, SameGroupIdComparator)
    }

    private fun putInDeviceGroupCaches(
        locationIds: List<String>,
        groups: List<DeviceGroup>
    ) {
        // Replaces any earlier list for the same location key, then refreshes each group's per-id
        // entry.
        locationGroupsCache[locationIds] = ListUtil.toImmutableList(groups)
        groups.forEach { deviceGroupCache[it.id] = it }
    }

    private fun putInDeviceGroupStatusCache(status: DeviceGroupStatus) {
        statusCache[status.deviceGroupId] = status
    }
}
