/*
 * Reshapes SSE subscription filters. compress packs filters into as few as possible, and
 * decompress expands them to one filter per event type and id. Compression works per filter type.
 * For each event type it pools the ids of the filters that match. It then joins those per-event
 * results whose id collections and capability filter are equal into one filter that lists all
 * their event types.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter.DeviceCapabilityFilter
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter.SseFilterType
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.util.ListUtil

/**
 * Output is ordered by SseFilterType declaration order. Types that no input filter has add
 * nothing.
 */
internal fun Collection<SseSubscriptionFilter>.compress(): List<SseSubscriptionFilter> =
    SseFilterType.values().flatMap { compressByType(this, it) }

private data class FilterKey(
    val ids: Collection<String>,
    val deviceCapabilityFilter: DeviceCapabilityFilter?
)

/**
 * Returns null when no filter matches, so event types nobody subscribed to are dropped. Ids are
 * concatenated in input order, and duplicates are kept.
 */
private fun mergeMatchingFilters(
    all: Collection<SseSubscriptionFilter>,
    filterType: SseFilterType,
    eventType: Event.Type,
    deviceCapabilityFilter: DeviceCapabilityFilter?
): SseSubscriptionFilter? =
    all
        .filter {
            it.type == filterType && it.deviceCapabilityFilter == deviceCapabilityFilter && it.eventTypes.contains(
                eventType
            )
        }.flatMap { it.ids }
        .let { ListUtil.nullIfEmpty(it) }
        ?.let {
            SseSubscriptionFilter(
                filterType,
                eventType,
                it,
                deviceCapabilityFilter?.attribute,
                deviceCapabilityFilter?.capabilityId,
                deviceCapabilityFilter?.componentId
            )
        }

private fun createFilterForKey(
    all: Collection<SseSubscriptionFilter>,
    filterType: SseFilterType,
    key: FilterKey
): SseSubscriptionFilter =
    SseSubscriptionFilter(
        filterType,
        all.flatMap { it.eventTypes },
        key.ids,
        key.deviceCapabilityFilter?.attribute,
        key.deviceCapabilityFilter?.capabilityId,
        key.deviceCapabilityFilter?.componentId
    )

/**
 * Example: filters (events [X], ids [a]) and (events [Y], ids [a]) with no capability filter give
 * the per-event results X→[a] and Y→[a]. Both have the key ([a], null), so they become one filter
 * for [X, Y].
 */
private fun compressByType(
    all: Collection<SseSubscriptionFilter>,
    filterType: SseFilterType
) = Event.Type.values()
    .flatMap { filtersForEventType(all, filterType, it) }
    .groupBy { FilterKey(it.ids, it.deviceCapabilityFilter) }
    .map { (key, allWithKey) -> createFilterForKey(allWithKey, filterType, key) }

/**
 * Each distinct capability filter, null included, gives at most one merged filter for this event
 * type.
 */
private fun filtersForEventType(
    all: Collection<SseSubscriptionFilter>,
    filterType: SseSubscriptionFilter.SseFilterType,
    eventType: Event.Type
) = all.map { it.deviceCapabilityFilter }.distinct().mapNotNull { mergeMatchingFilters(all, filterType, eventType, it) }

private fun SseSubscriptionFilter.splitFilter(): List<SseSubscriptionFilter> =
    this.eventTypes.flatMap { eventType ->
        this.ids.map {
            SseSubscriptionFilter(
                this.type,
                eventType,
                it,
                this.deviceCapabilityFilter?.attribute,
                this.deviceCapabilityFilter?.capabilityId,
                this.deviceCapabilityFilter?.componentId
            )
        }
    }

/**
 * Each filter yields eventTypes × ids single filters. A filter with no event types or no ids
 * yields none.
 */
internal fun List<SseSubscriptionFilter>.decompress(): List<SseSubscriptionFilter> =
    this.flatMap { it.splitFilter() }
