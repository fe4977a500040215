/*
 * Identifies the handset by manufacturer and model, taking each from android.os.Build by default.
 */
package com.bratelor.core.restclient.internal.telemetry.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TelemetryDevice(
    @SerializedName("manufacturer") val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("model") val model: String = Build.MODEL
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
