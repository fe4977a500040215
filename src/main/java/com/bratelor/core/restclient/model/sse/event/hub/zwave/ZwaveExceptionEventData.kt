/*
 * Holds a hub Z-Wave exception event read from JSON. Each SerializedName annotation binds one JSON
 * key to a constructor property, and the exception kind is an enum whose constants carry their
 * wire strings. The raw device id stays private. Callers read deviceId instead, which turns a
 * blank id into null.
 */
package com.bratelor.core.restclient.model.sse.event.hub.zwave

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.StringUtil

/**
 * As a data class, equality, hashCode and copy use all five constructor properties, including the
 * private raw device id.
 */
data class ZwaveExceptionEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("hubId") val hubId: String,
    @SerializedName("deviceId") private val _deviceId: String? = null,
    @SerializedName("exception") val exception: Exception
) : EventData {

    // Blank device ids are reported as null
    val deviceId: String?
        get() = StringUtil.orNullIfBlank(_deviceId)

    /**
     * Each annotation repeats its constant's own name, so renaming a constant leaves the JSON
     * string it matches unchanged.
     */
    @Enumerable(defaultName = "unknown")
    enum class Exception {
        @SerializedName("DEVICE_IS_RESPONSIVE") DEVICE_IS_RESPONSIVE,
        @SerializedName("INCLUDE_FAILED") INCLUDE_FAILED,
        @SerializedName("MESH_UPDATE_FAILED") MESH_UPDATE_FAILED,
        @SerializedName("NOT_PRIMARY_CONTROLLER") NOT_PRIMARY_CONTROLLER,
        @SerializedName("PROTOCOL_INFO_READ_ERROR") PROTOCOL_INFO_READ_ERROR,
        @SerializedName("REJOIN_TYPE_MISMATCH") REJOIN_TYPE_MISMATCH,
        @SerializedName("REMOVAL_PROCESS_BUSY") REMOVAL_PROCESS_BUSY,
        @SerializedName("REMOVE_FAILED") REMOVE_FAILED,
        @SerializedName("REPLACEMENT_TIMED_OUT") REPLACEMENT_TIMED_OUT,
        @SerializedName("ROUTE_UPDATE_FAILED") ROUTE_UPDATE_FAILED,
        @SerializedName("S0_EXCHANGE_FAILED") S0_EXCHANGE_FAILED,
        @SerializedName("UNKNOWN") UNKNOWN
    }

    /**
     * Kotlin emits a const in a companion object as a static field of the outer class, which is
     * where Java serialization looks up serialVersionUID.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
