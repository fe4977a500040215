/*
 * Describes the reporting device in a telemetry request, with Gson field names for JSON and Java
 * serialization support.
 */
package com.bratelor.core.restclient.model.telemetry.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Manufacturer and model default to the running device's android.os.Build values when an instance
 * is constructed; type stays null unless given.
 */
data class TelemetryDevice(
        @SerializedName("manufacturer")
        val manufacturer: String = Build.MANUFACTURER,
        @SerializedName("model")
        val model: String = Build.MODEL,
        @SerializedName("type")
        val type: TelemetryDeviceType? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
