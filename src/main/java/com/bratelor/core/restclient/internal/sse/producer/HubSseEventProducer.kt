/*
 * Builds SSE subscription filters for a locally connected hub and parses its event strings into
 * the common Event type. The device and location builders read the hub and device snapshot from
 * the provider on every call and narrow the request to what that hub has. They also map the event
 * class to a hub event type, and they return an empty list when nothing remains or the type has no
 * hub counterpart. Filters are first built as HubSseSubscriptionFilter values and then converted
 * with toSseSubscriptionFilter. The any-location and installed-app builders always return empty
 * lists.
 */
package com.bratelor.core.restclient.internal.sse.producer

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.core.restclient.internal.sse.SseFilterManager
import com.bratelor.core.restclient.internal.sse.model.HubSseSubscriptionFilter
import com.bratelor.core.restclient.internal.sse.model.event.HubEvent
import com.bratelor.core.restclient.internal.sse.util.toEvent
import com.bratelor.core.restclient.internal.sse.util.toHubEventTypeOrNull
import com.bratelor.core.restclient.internal.sse.util.toSseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.ExceptionUtil

/**
 * The provider is invoked on each filter build rather than once, so each build uses whatever
 * snapshot it returns at that moment.
 */
internal class HubSseEventProducer(
    private val connectedHubAndDevicesProvider: () -> ConnectedHubAndDevices,
    filterManager: SseFilterManager,
    private val gson: Gson
) : SseEventProducer(filterManager) {

    override fun <T : Event<*>> createFiltersByAnyLocationId(clazz: Class<T>): List<SseSubscriptionFilter> {
        // No location-wide filters are created for hub events
        return emptyList()
    }

    override fun <T : Event<*>> createFiltersByDeviceCapabilityInfo(
        capabilityInfo: Collection<DeviceCapabilityInfo>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // Create subscription filters only for events from connected devices
        val connectedDevices = connectedHubAndDevicesProvider()
        val connectedDeviceIds = connectedDevices.connectedDeviceIds

        val deviceIds = capabilityInfo.map { it.deviceId }
        // intersect returns a Set, so duplicate ids collapse. For example, connected {a, b} with
        // requested [b, c, b] gives {b}.
        val commonDeviceIds = connectedDeviceIds intersect deviceIds

        // Subscribe only to common devices
        val targetCapabilityInfo = capabilityInfo.filter { commonDeviceIds.contains(it.deviceId) }

        // Null when the event type has no hub counterpart
        val eventType = clazz.type.toHubEventTypeOrNull()

        // Each remaining capability entry gets its own filter, so two entries for the same device
        // still give two filters.
        return if (targetCapabilityInfo.isNotEmpty() && eventType != null) {
            targetCapabilityInfo.map {
                HubSseSubscriptionFilter.ByDevice(
                    sources = listOf(eventType),
                    deviceIds = listOf(it.deviceId),
                    filter = HubSseSubscriptionFilter.ByDevice.CapabilityFilter(
                        componentId = it.componentId,
                        capabilityId = it.capabilityId,
                        attribute = it.attribute
                    )
                )
            }.map { it.toSseSubscriptionFilter() }
        } else {
            emptyList()
        }
    }

    override fun <T : Event<*>> createFiltersByDeviceId(
        deviceIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // Create subscription filters only for events from connected devices
        val connectedDevices = connectedHubAndDevicesProvider()
        val connectedDeviceIds = connectedDevices.connectedDeviceIds

        // For example, connected {a, b} and requested [b, c] leave {b}, so b is the only device
        // filtered. Requested [c] alone gives an empty list.
        val commonDeviceIds = connectedDeviceIds intersect deviceIds

        // Null when the event type has no hub counterpart
        val eventType = clazz.type.toHubEventTypeOrNull()

        // Unlike the capability builder, this puts all common devices into a single filter.
        return if (commonDeviceIds.isNotEmpty() && eventType != null) {
            listOf(
                HubSseSubscriptionFilter.ByDevice(
                    sources = listOf(eventType),
                    deviceIds = commonDeviceIds.toList()
                ).toSseSubscriptionFilter()
            )
        } else {
            emptyList()
        }
    }

    override fun <T : Event<*>> createFiltersByInstalledAppId(
        installedAppIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // Installed app filters are not created for hub events
        return emptyList()
    }

    override fun <T : Event<*>> createFiltersByLocationId(
        locationIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // A filter is created only when the connected hub's location is requested
        val connectedHubLocationId = connectedHubAndDevicesProvider().connectedHubData.locationId

        // Null when the event type has no hub counterpart
        val eventType = clazz.type.toHubEventTypeOrNull()

        // For example, with hub location L, requested [L, M] gives one filter for L only, and [M]
        // gives none.
        return if (locationIds.contains(connectedHubLocationId) && eventType != null) {
            listOf(
                HubSseSubscriptionFilter.ByLocation(
                    sources = listOf(eventType),
                    locationIds = listOf(connectedHubLocationId)
                ).toSseSubscriptionFilter()
            )
        } else {
            emptyList()
        }
    }

    override fun parseEvent(eventString: String): Event<*>? {
        // Empty input throws JsonSyntaxException, so it ends as null like malformed JSON instead
        // of reaching toEvent.
        return ExceptionUtil.tryOrNull(JsonSyntaxException::class.java) {
            if (eventString.isEmpty()) {
                throw JsonSyntaxException("JSON is empty")
            }
            // The JSON is read in the hub's HubEvent shape and converted with toEvent, so callers
            // get the same Event type that the cloud producer returns.
            gson.fromJson<HubEvent<EventData>>(eventString, object : TypeToken<HubEvent<EventData>>() {}.type)
                .run(HubEvent<EventData?>::toEvent)
        }
    }

    /**
     * Keeps hub event log lines apart from the cloud producer's "SSE-Event" lines.
     */
    override val eventLogTag: String
        get() = "Hub-SSE-Event"
}
