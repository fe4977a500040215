/*
 * Rebuilds SseSubscription values from a sink filter whose query is a list of groups of field
 * rules. Each group becomes one SseSubscriptionFilter. Its "*." item decides the filter type and
 * ids, and the serialized names in the eventType item are matched back to Event.Type. Optional
 * deviceEvent items supply the component, capability and attribute.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.util.EnumUtil

/**
 * The sink filter id becomes the subscription id, and the filter name becomes its name.
 */
internal fun SseSinkFilter.toSseSubscription(registrationUrl: String) : SseSubscription =
    SseSubscription(sinkFilterId, registrationUrl, filterName, query.toSseSubscriptionFilters())

internal fun SseSinkFilter.Query.Group.toSseSubscriptionFilter() : SseSubscriptionFilter {
    // A group without an id filter item covers all locations
    val locationOrDeviceRule = items.find {it.field.contains("*.")} ?: SseSinkFilter.Query.Item("*.locationId", SseSinkFilter.Query.Item.Rule.InStringList(listOf("ALL")))
    // Every group must hold an eventType item, or first throws NoSuchElementException, and its
    // rule must be an InStringList, or the cast below throws.
    val eventTypeInStringListRule = items.first { it.field == "eventType" }
    val componentIdIsItem = items.find { it.field == "deviceEvent.componentId" }
    val capabilityIdIsItem = items.find { it.field == "deviceEvent.capabilityId" }
    val attributeIsItem = items.find { it.field == "deviceEvent.attribute" }

    // The field of the first item containing "*." picks the type; for example, "*.deviceId" gives
    // DEVICE_IDS, and any other such field, such as "*.foo", throws.
    val sseFilterType = when(locationOrDeviceRule.field){
        "*.installedAppId" -> SseSubscriptionFilter.SseFilterType.INSTALLED_SMART_APP_IDS
        "*.deviceId" -> SseSubscriptionFilter.SseFilterType.DEVICE_IDS
        "*.locationId" -> SseSubscriptionFilter.SseFilterType.LOCATION_IDS
        else -> throw IllegalStateException("Can not infer sseFilterType")
    }

    // Each serialized event type name must match some Event.Type, or first throws. Device items,
    // when present, must hold EqualToString rules.
    return SseSubscriptionFilter(
        sseFilterType = sseFilterType,
        eventTypes = (eventTypeInStringListRule.rule as SseSinkFilter.Query.Item.Rule.InStringList).value.map { serializedName -> Event.Type.values().first { EnumUtil.getSerializedName(it) == serializedName } },
        filterIds = (locationOrDeviceRule.rule as SseSinkFilter.Query.Item.Rule.InStringList).value,
        deviceAttribute = (attributeIsItem?.rule as SseSinkFilter.Query.Item.Rule.EqualToString?)?.value,
        deviceCapability = (capabilityIdIsItem?.rule as SseSinkFilter.Query.Item.Rule.EqualToString?)?.value,
        deviceComponent = (componentIdIsItem?.rule as SseSinkFilter.Query.Item.Rule.EqualToString?)?.value
    )
}

/**
 * One filter is built per group, in group order.
 */
internal fun SseSinkFilter.Query.toSseSubscriptionFilters() : List<SseSubscriptionFilter> =
        groups.map { it.toSseSubscriptionFilter() }
