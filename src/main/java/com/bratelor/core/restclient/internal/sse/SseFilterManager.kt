/*
 * Reference-counts the filters requested by active streams so one subscription can carry their
 * combined set. Add and remove run under the instance lock and call update only when the number of
 * distinct filters changes. Re-adding a held filter therefore triggers no update. update must be
 * assigned before the first add or remove, or the lateinit access throws.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.util.compress
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.util.MapUtil
import java.util.concurrent.ConcurrentHashMap

class SseFilterManager {

    private val filterCounts: MutableMap<SseSubscriptionFilter, Int> = ConcurrentHashMap()

    val filterMap: Map<SseSubscriptionFilter, Int>
        get() = filterCounts

    /**
     * Recomputed on each access from the current keys, so it always reflects the latest set.
     */
    val compressedFilters: List<SseSubscriptionFilter>
        get() = filterCounts.keys.compress()

    lateinit var update: () -> Unit

    fun isEmpty(): Boolean = filterCounts.isEmpty()

    @Synchronized
    fun addFilters(sseFilters: List<SseSubscriptionFilter>) {
        val initialSize = filterCounts.size
        for (filter in sseFilters) {
            // Add filter
            val count = MapUtil.getOrDefault(filterCounts, filter, 0) + 1
            filterCounts[filter] = count
        }

        // Check if the set of filters has changed
        if (filterCounts.size > initialSize) update()
    }

    @Synchronized
    fun removeFilters(sseFilters: List<SseSubscriptionFilter>) {
        val initialSize = filterCounts.size
        for (filter in sseFilters) {
            // Remove filter
            val filterCount = MapUtil.getOrDefault(filterCounts, filter, 0) - 1
            // Removing an absent filter yields -1, and remove is then a no-op, so counts never go
            // negative.
            if (filterCount <= 0) {
                filterCounts.remove(filter)
            } else {
                filterCounts[filter] = filterCount
            }
        }

        // Check if the set of filters has changed
        if (filterCounts.size < initialSize) update()
    }
}
