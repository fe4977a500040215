/*
 * Serves historian queries from PublicHistorianService and keeps the last successful result for
 * each request in memory. Each method builds a request Single and maps paged responses with
 * toGeneralizedPagedResultOrError. It records successful results in its own ConcurrentHashMap,
 * keyed by the call's parameters, and passes the request with whatever that map already holds to
 * SingleUtil.toCacheSingle. The three maps are independent, and only clearCache empties them, all
 * together. The single-location activity overload wraps its id in a list and delegates.
 */
package com.bratelor.core.restclient.internal.historian

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.response.generalized.toGeneralizedPagedResultOrError
import com.bratelor.core.restclient.model.core.PagedResult
import com.bratelor.core.restclient.model.historian.Activity
import com.bratelor.core.restclient.model.historian.ActivityFilter
import com.bratelor.core.restclient.model.historian.DeviceActivity
import com.bratelor.core.restclient.model.historian.ExecutionDetail
import com.bratelor.core.restclient.model.historian.NextPagingDetails
import com.bratelor.core.restclient.model.historian.PreviousPagingDetails
import com.bratelor.core.restclient.operation.historian.PublicHistorianOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import org.joda.time.DateTimeZone
import java.util.concurrent.ConcurrentHashMap

internal class PublicHistorianRepository(
        private val service: PublicHistorianService
) : Repository, PublicHistorianOperations {

    private val activityHistoryCache = ConcurrentHashMap<ActivityCachingKey, PagedResult<Activity>>()
    private val deviceActivityHistoryCache = ConcurrentHashMap<DeviceActivityCachingKey, PagedResult<DeviceActivity>>()
    private val executionDetailCache = ConcurrentHashMap<String, ExecutionDetail>()

    override fun clearCache() {
        activityHistoryCache.clear()
        deviceActivityHistoryCache.clear()
        executionDetailCache.clear()
    }

    override fun getActivityHistory(
            locationId: String,
            deviceIds: List<String>?,
            previousPagingDetails: PreviousPagingDetails?,
            nextPagingDetails: NextPagingDetails?,
            limit: Long?,
            oldestFirst: Boolean?,
            filter: List<ActivityFilter>?
    ): CacheSingle<PagedResult<Activity>> =
            getActivityHistory(
                    locationIds = listOf(locationId),
                    deviceIds = deviceIds,
                    previousPagingDetails = previousPagingDetails,
                    nextPagingDetails = nextPagingDetails,
                    limit = limit,
                    oldestFirst = oldestFirst,
                    filter = filter
            )

    override fun getActivityHistory(
            locationIds: List<String>?,
            deviceIds: List<String>?,
            previousPagingDetails: PreviousPagingDetails?,
            nextPagingDetails: NextPagingDetails?,
            limit: Long?,
            oldestFirst: Boolean?,
            filter: List<ActivityFilter>?
    ): CacheSingle<PagedResult<Activity>> {

        // Paging bounds are sent as UTC epoch milliseconds; a missing details object or bound
        // leaves the value null, and Retrofit then drops that query parameter.
        val before = previousPagingDetails?.before?.toDateTime(DateTimeZone.UTC)?.millis
        val beforeHash = previousPagingDetails?.beforeHash
        val after = nextPagingDetails?.after?.toDateTime(DateTimeZone.UTC)?.millis
        val afterHash = nextPagingDetails?.afterHash

        // The service takes filters as their value strings for the include parameter; a null
        // filter stays null rather than becoming an empty list.
        val stringFilter = filter?.let { it.map { it.value } }

        // The key keeps the paging objects and filters as passed, not the converted millis and
        // strings, and folds null or empty location lists into one entry: both give
        // listOf("ALL_LOCATIONS").
        val cacheKey = ActivityCachingKey(
                locationIds.toLocationIdCacheKey(),
                deviceIds,
                previousPagingDetails,
                nextPagingDetails,
                limit,
                oldestFirst,
                filter
        )

        // The cache is written in doOnSuccess, so only a mapped successful result is stored, and
        // only once the Single is subscribed; an error leaves any earlier entry untouched.
        val requestSingle = service
                .getActivityHistory(locationIds, deviceIds, before, beforeHash, after, afterHash, limit, oldestFirst, stringFilter)
                .map { it.toGeneralizedPagedResultOrError() }
                .doOnSuccess { activityHistoryCache[cacheKey] = it }

        // The cached value is read when this method is called, so it is null until an earlier
        // request with an equal key has succeeded.
        return SingleUtil.toCacheSingle(requestSingle, activityHistoryCache[cacheKey])
    }

    override fun getDeviceActivityHistory(
            locationIds: List<String>?,
            deviceIds: List<String>?,
            oldestFirst: Boolean?
    ): CacheSingle<PagedResult<DeviceActivity>> {

        // Unlike the activity key, location ids are used as given, so a null list and an empty
        // list are cached separately.
        val cacheKey = DeviceActivityCachingKey(locationIds, deviceIds, oldestFirst)

        val requestObservable = service
                .getDeviceActivityHistory(locationIds, deviceIds, oldestFirst)
                .map { it.toGeneralizedPagedResultOrError() }
                .doOnSuccess { deviceActivityHistoryCache[cacheKey] = it }

        return SingleUtil.toCacheSingle(requestObservable, deviceActivityHistoryCache[cacheKey])
    }

    override fun getExecutionDetail(executionId: String): CacheSingle<ExecutionDetail> {
        // The service returns the detail directly, so nothing is mapped and the cache is keyed by
        // execution id alone.
        val requestObservable = service
                .getExecutionDetail(executionId)
                .doOnSuccess { executionDetailCache[executionId] = it }

        return SingleUtil.toCacheSingle(requestObservable, executionDetailCache[executionId])
    }

    /**
     * Data-class equals and hashCode make this a value key, and lookups also rely on equality of
     * the paging and filter types it holds.
     */
    private data class ActivityCachingKey(
            val locationIds: List<String>,
            val deviceIds: List<String>?,
            val previousPagingDetails: PreviousPagingDetails?,
            val nextPagingDetails: NextPagingDetails?,
            val limit: Long?,
            val oldestFirst: Boolean?,
            val filter: List<ActivityFilter>?
    )

    private data class DeviceActivityCachingKey(
            val locationIds: List<String>?,
            val deviceIds: List<String>?,
            val oldestFirst: Boolean?
    )
}
