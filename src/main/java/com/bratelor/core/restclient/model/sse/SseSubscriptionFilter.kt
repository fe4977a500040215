/*
 * Describes an event subscription filter that Gson maps to JSON under the names in its
 * annotations: a filter type, the event types, the id values and optional attribute, capability
 * and component sets. The secondary constructors take collections or single values and turn them
 * into sets. A null single value stays a null set rather than becoming an empty one.
 * deviceCapabilityFilter reads the first element of each optional set back out as one triple.
 */
package com.bratelor.core.restclient.model.sse

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.Event
import java.io.Serializable

data class SseSubscriptionFilter(
    @SerializedName("type")
    val type: SseFilterType,

    @SerializedName("eventType")
    val eventTypes: Set<Event.Type>,

    @SerializedName("value")
    val ids: Set<String>,

    @SerializedName("attribute")
    val attributes: Set<String>? = null,

    @SerializedName("capability")
    val capabilityIds: Set<String>? = null,

    @SerializedName("component")
    val componentIds: Set<String>? = null
) : Serializable {
    /**
     * Converting to sets drops duplicate ids and event types. A null attribute, capability or
     * component id becomes a null set, not an empty set.
     */
    constructor(
        type: SseFilterType,
        eventTypes: Collection<Event.Type>,
        value: Collection<String>,
        attribute: String? = null,
        capabilityId: String? = null,
        componentId: String? = null
    ) : this(
        type,
        eventTypes.toSet(),
        value.toSet(),
        attribute.setOrNull(),
        capabilityId.setOrNull(),
        componentId.setOrNull()
    )

    /**
     * Wraps the one event type in a set and delegates to the collection constructor above, which
     * turns the nullable strings into sets.
     */
    constructor(
        type: SseFilterType,
        eventType: Event.Type,
        value: Collection<String>,
        attribute: String? = null,
        capabilityId: String? = null,
        componentId: String? = null
    ) : this(type, setOf(eventType), value.toSet(), attribute, capabilityId, componentId)

    /**
     * Same as above for a single id: for example, value "a" gives ids = {"a"}.
     */
    constructor(
        type: SseFilterType,
        eventType: Event.Type,
        value: String,
        attribute: String? = null,
        capabilityId: String? = null,
        componentId: String? = null
    ) : this(type, setOf(eventType), setOf(value), attribute, capabilityId, componentId)

    /**
     * Non-null only when all three optional sets are non-null and non-empty. When a set holds
     * several elements, only the first of each in iteration order is used, and the other
     * combinations are ignored.
     */
    val deviceCapabilityFilter: DeviceCapabilityFilter? get() {
        return attributes?.firstOrNull()?.let { attribute ->
            capabilityIds?.firstOrNull()?.let { capabilityId ->
                componentIds?.firstOrNull()?.let { componentId ->
                    DeviceCapabilityFilter(attribute, capabilityId, componentId)
                }
            }
        }
    }

    @Enumerable(defaultName = "unknown")
    enum class SseFilterType {
        /**
         * Gson writes and reads these constants under the names given here instead of the Kotlin
         * constant names.
         */
        @SerializedName("LOCATIONIDS")
        LOCATION_IDS,
        @SerializedName("DEVICEIDS")
        DEVICE_IDS,
        @SerializedName("INSTALLEDSMARTAPPIDS")
        INSTALLED_SMART_APP_IDS,
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = -8543961719692264925L
    }

    /**
     * Holds the one attribute, capability id and component id picked by deviceCapabilityFilter.
     */
    data class DeviceCapabilityFilter(
        val attribute: String,
        val capabilityId: String,
        val componentId: String
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}

/**
 * Wraps a non-null string in a one-element set and keeps null as null.
 */
private fun String?.setOrNull(): Set<String>? = this?.let { setOf(it) }
