/*
 * Holds a device health event: the location, device and hub it concerns, a Status and the Reason
 * for it. Both enums are marked @Enumerable with defaultName "unknown". Both also end in an
 * UNKNOWN constant that, unlike every other constant in them, has no @SerializedName. Every other
 * constant's JSON name is spelled exactly like the constant itself.
 */
package com.bratelor.core.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

public data class DeviceHealthEventData(

    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    public val locationId: String,

    @SerializedName("deviceId")
    public val deviceId: String,

    @SerializedName("hubId")
    public val hubId: String,

    @SerializedName("reason")
    public val reason: Reason,

    @SerializedName("status")
    public val status: Status
) : EventData {

    @Enumerable(
        defaultName = "unknown"
    )
    public enum class Reason {

        @SerializedName("BLUETOOTH_OFFLINE")
        BLUETOOTH_OFFLINE,

        @SerializedName("HUB_DISCONNECTED")
        HUB_DISCONNECTED,

        @SerializedName("HUB_OFFLINE")
        HUB_OFFLINE,

        @SerializedName("NONE")
        NONE,

        @SerializedName("SERVICE_UNAVAILABLE")
        SERVICE_UNAVAILABLE,

        @SerializedName("ZIGBEE_OFFLINE")
        ZIGBEE_OFFLINE,

        @SerializedName("ZWAVE_OFFLINE")
        ZWAVE_OFFLINE,

        UNKNOWN
    }

    @Enumerable(
        defaultName = "unknown"
    )
    public enum class Status {

        @SerializedName("OFFLINE")
        OFFLINE,

        @SerializedName("ONLINE")
        ONLINE,

        @SerializedName("UNHEALTHY")
        UNHEALTHY,

        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
