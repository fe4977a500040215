package com.bratelor.core.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.sse.model.event.HubEvent
import java.io.Serializable

/**
 * Sealed, so a filter is always ByDevice or ByLocation. The polymorphic container maps each
 * subclass to its own tag.
 */
sealed class HubSseSubscriptionFilter : Serializable
{
    abstract val eventTypes: List<HubEvent.Type>
    abstract val filterIds: List<String>
    abstract val type: Type

    // Each subclass reports its own constant through its type override. This enum is neither read
    // from nor written to JSON.
    enum class Type
    {
        BY_DEVICE,
        BY_LOCATION
    }

    /**
     * Filter for a hub's current SSE subscription.
     *
     * @param eventTypes Event types to filter for.
     * @param deviceIds Device IDs to filter by.
     * @param componentIds Component IDs to filter by.
     * @param capabilityIds Capability IDs to filter by.
     * @param attributeNames Attribute names to filter by.
     */
    data class ByDevice(
            @SerializedName("eventType")
            override val eventTypes: List<HubEvent.Type>,

            @SerializedName("value")
            val deviceIds: List<String>,

            @SerializedName("component")
            val componentIds: List<String>?,

            @SerializedName("capability")
            val capabilityIds: List<String>?,

            @SerializedName("attribute")
            val attributeNames: List<String>?
    ) : HubSseSubscriptionFilter()
    {
        /**
         * Device-based capability filter for a hub's
         * current SSE subscription.
         *
         * @param componentId Component ID to filter on.
         * @param capabilityId Capability ID to filter on.
         * @param attributeName Capability attribute name to filter on.
         */
        data class CapabilityFilter(
                val componentId: String,
                val capabilityId: String,
                val attributeName: String
        ) : Serializable
        {
            companion object
            {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * This getter has no backing field, so Gson never writes it. The JSON tag comes from the
         * polymorphic container instead.
         */
        override val type: Type
            get() = Type.BY_DEVICE

        /**
         * filterIds is the "value" list. The capabilityFilter getter below reads only the first
         * element of each list. It gives null when any of the three lists is null or empty. For
         * example, components ["main","aux"], capabilities ["switch"] and attributes ["switch"]
         * give CapabilityFilter(main, switch, switch), and the "aux" entry is dropped. The
         * secondary constructor does the reverse: it wraps each field in a one-element list, or
         * passes null when no filter is given.
         */
        override val filterIds: List<String>
            get() = deviceIds

        /**
         * Additional filter for this hub's
         * current SSE subscription.
         */
        val capabilityFilter: CapabilityFilter?
            get() = componentIds?.firstOrNull()?.let { componentId ->
                capabilityIds?.firstOrNull()?.let { capabilityId ->
                    attributeNames?.firstOrNull()?.let { attributeName ->
                        CapabilityFilter(
                                componentId = componentId,
                                capabilityId = capabilityId,
                                attributeName = attributeName
                        )
                    }
                }
            }

        /**
         * @param eventTypes Event types to filter for.
         * @param deviceIds Device IDs to filter by.
         * @param capabilityFilter Additional capability filter.
         */
        constructor(
                eventTypes: List<HubEvent.Type>,
                deviceIds: List<String>,
                capabilityFilter: CapabilityFilter? = null
        ) : this(
                eventTypes = eventTypes,
                deviceIds = deviceIds,
                componentIds = capabilityFilter?.componentId?.let { listOf(it) },
                capabilityIds = capabilityFilter?.capabilityId?.let { listOf(it) },
                attributeNames = capabilityFilter?.attributeName?.let { listOf(it) }
        )

        companion object
        {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Filter for a hub's current SSE subscription.
     *
     * @param eventTypes Event types to filter for.
     * @param locationIds Location IDs to filter by.
     */
    data class ByLocation(
            @SerializedName("eventType")
            override val eventTypes: List<HubEvent.Type>,

            @SerializedName("value")
            val locationIds: List<String>
    ) : HubSseSubscriptionFilter()
    {
        override val type: Type
            get() = Type.BY_LOCATION

        /**
         * Both subclasses use the JSON key "value", so its meaning depends on which subclass is
         * chosen.
         */
        override val filterIds: List<String>
            get() = locationIds

        companion object
        {
            private const val serialVersionUID = 1L
        }
    }

    companion object
    {
        // Each class in this hierarchy declares its own UID. Java serialization checks them per
        // class, so every one must stay stable.
        private const val serialVersionUID = 1L
    }
}
