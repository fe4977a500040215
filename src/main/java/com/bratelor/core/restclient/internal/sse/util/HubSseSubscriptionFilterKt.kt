/*
 * Converts hub subscription filters into public SseSubscriptionFilter values. The subtype picks
 * the filter type: device ids or location ids. Only a device filter can carry a capability filter,
 * whose component, capability and attribute fill the device fields. For location filters those
 * fields stay null.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.HubSseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter

internal fun HubSseSubscriptionFilter.toSseSubscriptionFilter() : SseSubscriptionFilter {
    val sseFilterType : SseSubscriptionFilter.SseFilterType = when(this)
    {
        is HubSseSubscriptionFilter.ByDevice -> SseSubscriptionFilter.SseFilterType.DEVICE_IDS
        is HubSseSubscriptionFilter.ByLocation -> SseSubscriptionFilter.SseFilterType.LOCATION_IDS
    }
    // The filter is narrowed once so that the capability lookup below gives null for a location
    // filter instead of branching again.
    val byDevice : HubSseSubscriptionFilter.ByDevice? =
            when(this)
            {
                is HubSseSubscriptionFilter.ByDevice -> this
                else -> null
            }
    val deviceCapabilityFilter : HubSseSubscriptionFilter.ByDevice.CapabilityFilter? = byDevice?.capabilityFilter

    // Event types and ids are turned into sets, so duplicates collapse; for example, ids [a, a, b]
    // give {a, b}.
    return SseSubscriptionFilter(
        sseFilterType = sseFilterType,
        eventTypes = eventTypes.map { it.toEventType() }.toSet(),
        filterIds = filterIds.toSet(),
        deviceAttribute = deviceCapabilityFilter?.attributeName,
        deviceCapability = deviceCapabilityFilter?.capabilityId,
        deviceComponent = deviceCapabilityFilter?.componentId
    )
}

internal fun List<HubSseSubscriptionFilter>.toSseSubscriptionFilters() : List<SseSubscriptionFilter> =
        map { it.toSseSubscriptionFilter() }
