/*
 * Holds a Z-Wave S2 authentication event for one hub. It carries the event, location and hub ids,
 * whether the client side requested it, a device-specific key string and a Joda DateTime time
 * limit.
 */
package com.bratelor.core.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.event.EventData
import org.joda.time.DateTime

data class ZwaveS2AuthEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("clientSideRequested") val isClientSideRequested: Boolean,
    @SerializedName("deviceSpecificKey") val deviceSpecificKey: String,
    @SerializedName("timeLimit") val timeLimit: DateTime
) : EventData {

    companion object {
        private const val serialVersionUID = 1L
    }
}
