/*
 * Builds cloud SSE subscription filters from a requested scope and parses raw cloud event strings
 * with Gson. Each create method turns one kind of scope (any location, locations, devices,
 * installed apps or device capabilities) into SseSubscriptionFilter values whose path type comes
 * from the event class. The filter manager is passed straight to the SseEventProducer base class.
 * Parsing yields null instead of throwing when the JSON is empty or malformed.
 */
package com.bratelor.core.restclient.internal.sse.producer

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.internal.sse.SseFilterManager
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.ExceptionUtil

internal class CloudSseEventProducer(
    filterManager: SseFilterManager,
    private val gson: Gson
) : SseEventProducer(
    filterManager
) {

    /**
     * Sends the literal "ALL" in place of a list of location ids.
     */
    override fun <T : Event<*>> createFiltersByAnyLocationId(clazz: Class<T>): List<SseSubscriptionFilter> {
        return listOf(
            SseSubscriptionFilter(
                SseSubscriptionFilter.SseFilterType.LOCATION_IDS,
                pathType = clazz.type,
                pathValues = "ALL"
            )
        )
    }

    override fun <T : Event<*>> createFiltersByDeviceCapabilityInfo(
        capabilityInfo: Collection<DeviceCapabilityInfo>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // Unlike the other builders, this makes one filter per capability entry, because each
        // entry has its own attribute, capability and component target. An empty collection yields
        // an empty list.
        return capabilityInfo.map { info ->
            SseSubscriptionFilter(
                SseSubscriptionFilter.SseFilterType.DEVICE_IDS,
                pathType = setOf(clazz.type),
                pathValues = setOf(info.deviceId),
                targetAttribute = info.attribute,
                targetCapability = info.capabilityId,
                targetComponentId = info.componentId
            )
        }
    }

    override fun <T : Event<*>> createFiltersByDeviceId(
        deviceIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        // All device ids go into one filter. An empty collection still yields one filter, with no
        // ids.
        return listOf(
            SseSubscriptionFilter(
                SseSubscriptionFilter.SseFilterType.DEVICE_IDS,
                pathType = clazz.type,
                pathValues = deviceIds
            )
        )
    }

    override fun <T : Event<*>> createFiltersByInstalledAppId(
        installedAppIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        return listOf(
            SseSubscriptionFilter(
                SseSubscriptionFilter.SseFilterType.INSTALLED_SMART_APP_IDS,
                pathType = clazz.type,
                pathValues = installedAppIds
            )
        )
    }

    override fun <T : Event<*>> createFiltersByLocationId(
        locationIds: Collection<String>,
        clazz: Class<T>
    ): List<SseSubscriptionFilter> {
        return listOf(
            SseSubscriptionFilter(
                SseSubscriptionFilter.SseFilterType.LOCATION_IDS,
                pathType = clazz.type,
                pathValues = locationIds
            )
        )
    }

    /**
     * tryOrNull is given JsonSyntaxException, and the empty check throws that same type, so empty
     * input ends as null just like malformed JSON.
     */
    override fun parseEvent(eventString: String): Event<*>? {
        return ExceptionUtil.tryOrNull(JsonSyntaxException::class.java) {
            if (eventString.isEmpty()) {
                throw JsonSyntaxException("JSON is empty")
            }
            // The anonymous TypeToken subclass keeps the generic Event<EventData> type at runtime,
            // which a plain class literal would lose to erasure.
            gson.fromJson<Event<EventData>>(eventString, object : TypeToken<Event<EventData>>() {}.type)
        }
    }

    /**
     * Keeps cloud event log lines apart from the hub producer's "Hub-SSE-Event" lines.
     */
    override val eventLogTag: String
        get() = "SSE-Event"
}
