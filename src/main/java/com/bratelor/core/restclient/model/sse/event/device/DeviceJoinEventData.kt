/*
 * Holds a device join event: the location, device and hub involved and the Phase the join has
 * reached. Gson maps each property from the key in its @SerializedName.
 */
package com.bratelor.core.restclient.model.sse.event.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

public data class DeviceJoinEventData(

    @SerializedName("eventId")
    override val id: String,

    @SerializedName("locationId")
    public val locationId: String,

    @SerializedName("deviceId")
    public val deviceId: String,

    @SerializedName("hubId")
    public val hubId: String,

    @SerializedName("phase")
    public val phase: Phase

) : EventData {

    @Enumerable(
        defaultName = "unknown"
    )
    public enum class Phase {

        @SerializedName("START")
        START,

        @SerializedName("COMPLETE")
        COMPLETE,

        @SerializedName("REJOIN")
        REJOIN,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
