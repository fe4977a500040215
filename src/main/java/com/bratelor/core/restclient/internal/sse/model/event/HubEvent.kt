package com.bratelor.core.restclient.internal.sse.model.event

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable
import java.io.Serializable
import org.joda.time.DateTime

/**
 * HubEvent subclasses map to Type values; a new subclass needs a Type constant and container
 * entries.
 */
sealed class HubEvent<T : EventData> : Serializable {

    /**
     * The id of this event.
     */
    val id: String
        get() = data.id

    /**
     * The time this event was generated.
     */
    val time: DateTime
        get() = DateTime(timeMillis)

    /**
     * The time, in milliseconds, this event was generated.
     */
    abstract val timeMillis: Long

    /**
     * The type of this event.
     */
    abstract val type: Type

    /**
     * The data contained in this event.
     */
    abstract val data: T

    /**
     * Wraps the JSON objects "deviceEvent" and "eventTime"; id and the filter keys all come from
     * data.
     */
    internal data class Device(

        /**
         * The data contained in this event.
         */
        @SerializedName(value = "deviceEvent")
        override val data: HubDeviceEventData,

        @SerializedName(value = "eventTime")
        override val timeMillis: Long,
    ) : HubEvent<HubDeviceEventData>(), DeviceIdFilterable, LocationIdFilterable {

        override val type: Type
            get() = Type.DEVICE

        override val deviceId: String
            get() = this.data.deviceId

        override val locationId: String
            get() = this.data.locationId

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    enum class Type {
        /**
         * Must match the "DEVICE_EVENT" tag in HubEvent_PolymorphicDataContainer.
         */
        @SerializedName("DEVICE_EVENT")
        DEVICE
    }

    /**
     * Changing this breaks reading previously serialized HubEvent streams.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
