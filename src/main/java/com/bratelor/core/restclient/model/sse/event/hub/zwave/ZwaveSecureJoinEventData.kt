/*
 * Holds the outcome of a secure Z-Wave join on one hub, with its event, location and hub ids and a
 * Result enum.
 */
package com.bratelor.core.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

data class ZwaveSecureJoinEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("result") val result: Result
) : EventData {

    @Enumerable(defaultName = "unknown")
    enum class Result {
        @SerializedName("ALL_S2_FAILED") ALL_S2_FAILED,
        @SerializedName("ALL_SECURITY_FAILED") ALL_SECURITY_FAILED,
        @SerializedName("REQUESTED_S2_FAILED") REQUESTED_S2_FAILED,
        @SerializedName("SUCCESS") SUCCESS,
        /**
         * UNKNOWN has no SerializedName, so Gson matches it by its constant name, "UNKNOWN", in
         * the same upper-case form as the other constants.
         */
        UNKNOWN
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
