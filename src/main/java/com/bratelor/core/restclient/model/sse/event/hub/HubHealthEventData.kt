/*
 * Holds one hub health event as Gson reads it: the event id, the location and hub, and the
 * reported status with a reason. Status and Reason take their values from the SerializedName wire
 * strings, and each also has an UNKNOWN entry.
 */
package com.bratelor.core.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

/**
 * The wire key eventId fills the id that EventData requires.
 */
data class HubHealthEventData(
    @SerializedName("eventId")
    override val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("hubId")
    val hubId: String,
    @SerializedName("reason")
    val reason: Reason,
    @SerializedName("status")
    val status: Status
) : EventData {
    /**
     * Each status pairs online or offline with either the whole hub or one radio.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("OFFLINE") OFFLINE,
        @SerializedName("ONLINE") ONLINE,
        @SerializedName("BLUETOOTH_OFFLINE") BLUETOOTH_OFFLINE,
        @SerializedName("BLUETOOTH_ONLINE") BLUETOOTH_ONLINE,
        @SerializedName("ZIGBEE_OFFLINE") ZIGBEE_OFFLINE,
        @SerializedName("ZIGBEE_ONLINE") ZIGBEE_ONLINE,
        @SerializedName("ZWAVE_OFFLINE") ZWAVE_OFFLINE,
        @SerializedName("ZWAVE_ONLINE") ZWAVE_ONLINE,
        UNKNOWN
    }

    @Enumerable(defaultName = "unknown")
    enum class Reason {
        @SerializedName("DISCONNECTED") DISCONNECTED,
        @SerializedName("INACTIVE") INACTIVE,
        @SerializedName("NONE") NONE,
        UNKNOWN
    }

    companion object {
        /**
         * Java serialization reads this as the class's stream version.
         */
        private const val serialVersionUID = 1L
    }
}
