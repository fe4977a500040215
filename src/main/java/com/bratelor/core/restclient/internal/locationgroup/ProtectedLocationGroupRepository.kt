/*
 * Fetches location groups, a group's children and the group lists for an account from the service,
 * and remembers each successful result in memory. Each getter builds a Single and attaches a
 * success hook that overwrites one map entry. It then passes that Single, with the entry stored
 * earlier, to SingleUtil.toCacheSingle. clearCache empties all three maps.
 */
package com.bratelor.core.restclient.internal.locationgroup

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.model.locationgroup.LocationGroup
import com.bratelor.core.restclient.model.locationgroup.LocationGroupChild
import com.bratelor.core.restclient.operation.locationgroup.ProtectedLocationGroupOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * The protected repository for Location Group and Child retrieval
 */
class ProtectedLocationGroupRepository(private val service: ProtectedLocationGroupService, private val pageRequester: PageRequester)
    : Repository, ProtectedLocationGroupOperations {

    /**
     * Keyed by location group id; written only from success hooks and read when a getter is
     * called.
     */
    private val locationGroupCache = ConcurrentHashMap<String, LocationGroup>()
    private val locationGroupChildrenCache = ConcurrentHashMap<String, List<LocationGroupChild>>()
    /**
     * Keyed by account id, or by a fixed key when no account is given.
     */
    private val locationGroupsCache = ConcurrentHashMap<String, List<LocationGroup>>()


    override fun clearCache() {
        locationGroupCache.clear()
        locationGroupChildrenCache.clear()
        locationGroupsCache.clear()
    }

    override fun getLocationGroup(locationGroupId: String): CacheSingle<LocationGroup> {
        val single = service.getLocationGroup(locationGroupId)
                .doOnSuccess { cacheableResult -> locationGroupCache[locationGroupId] = cacheableResult }

        // Read now, before the request runs, so it holds the result of an earlier successful call,
        // or null if there is none; a failed request leaves the entry unchanged.
        val initialValue = locationGroupCache[locationGroupId]
        return SingleUtil.toCacheSingle(single, initialValue)
    }

    override fun getLocationGroupChildren(locationGroupId: String): CacheSingle<List<LocationGroupChild>> {
        // The paged response is handed to the page requester, and only the list it yields is
        // cached.
        val single = service.getLocationGroupChildren(locationGroupId)
                .let { pageRequester.getAllPages(it) }
                .doOnSuccess { cacheableResult -> locationGroupChildrenCache[locationGroupId] = cacheableResult }

        val initialValue = locationGroupChildrenCache[locationGroupId]
        return SingleUtil.toCacheSingle(single, initialValue)
    }

    override fun getLocationGroups(accountId: String?): CacheSingle<List<LocationGroup>> {
        // Requests without an account share one cache entry
        val id = accountId ?: "ALL_LOCATION_GROUPS"
        val single = service.getLocationGroups(accountId)
                .let { pageRequester.getAllPages(it) }
                .doOnSuccess { cacheableResult -> locationGroupsCache[id] = cacheableResult }

        val initialValue = locationGroupsCache[id]
        return SingleUtil.toCacheSingle(single, initialValue)
    }
}
