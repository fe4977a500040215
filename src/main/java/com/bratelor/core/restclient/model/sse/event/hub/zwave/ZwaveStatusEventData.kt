/*
 * Holds a Z-Wave status event for one hub. Gson binds eventId, locationId and hubId to strings and
 * the status key to the Status enum. Status names the state the hub reports, ranging from READY
 * and INACTIVE through inclusion, exclusion and repair work to failure states.
 */
package com.bratelor.core.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData

data class ZwaveStatusEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("status") val status: Status
) : EventData {

    /**
     * The constants are in alphabetical order of their wire names, with UNKNOWN last. Each
     * annotation repeats its constant's own name, so renaming a constant does not change the JSON
     * it matches.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        @SerializedName("DEVICE_EXCLUSION") DEVICE_EXCLUSION,
        @SerializedName("DEVICE_INCLUSION") DEVICE_INCLUSION,
        @SerializedName("DEVICE_REPLACEMENT") DEVICE_REPLACEMENT,
        @SerializedName("DEVICE_SETUP") DEVICE_SETUP,
        @SerializedName("EXCLUDE_SEARCH") EXCLUDE_SEARCH,
        @SerializedName("FIRMWARE_UPDATE") FIRMWARE_UPDATE,
        @SerializedName("INACTIVE") INACTIVE,
        @SerializedName("INCLUDE_SEARCH") INCLUDE_SEARCH,
        @SerializedName("LEARN_MODE") LEARN_MODE,
        @SerializedName("LEAVING_NETWORK") LEAVING_NETWORK,
        @SerializedName("MODULE_FAILED") MODULE_FAILED,
        @SerializedName("NETWORK_JOIN") NETWORK_JOIN,
        @SerializedName("NETWORK_LEARN") NETWORK_LEARN,
        @SerializedName("NETWORK_REPAIR") NETWORK_REPAIR,
        @SerializedName("NETWORK_TEARDOWN") NETWORK_TEARDOWN,
        @SerializedName("NEW_NETWORK_QUERY") NEW_NETWORK_QUERY,
        @SerializedName("NONE") NONE,
        @SerializedName("POWER_CYCLE") POWER_CYCLE,
        @SerializedName("READY") READY,
        @SerializedName("REBOOT") REBOOT,
        @SerializedName("RF_TEST") RF_TEST,
        @SerializedName("SECURE_INCLUSION") SECURE_INCLUSION,
        @SerializedName("STARTING_UP") STARTING_UP,
        /**
         * Without an annotation, Gson matches this constant by its name, "UNKNOWN".
         */
        UNKNOWN
    }

    /**
     * This is emitted as a static field of the outer class, where Java serialization reads it.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
