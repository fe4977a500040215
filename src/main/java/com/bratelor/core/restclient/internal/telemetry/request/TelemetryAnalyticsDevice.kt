package com.bratelor.core.restclient.internal.telemetry.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.telemetry.request.TelemetryDeviceType
import java.io.Serializable

/**
 * The device sent with the analytics.
 *
 * @property manufacturer The manufacturer of the device.
 * @property model The model of the device.
 * @property type The type of device relative to the telemetry services.
 * @property clientDeviceId The optional ID of the device.
 */
data class TelemetryAnalyticsDevice(

    @SerializedName("manufacturer")
    val manufacturer: String = Build.MANUFACTURER,

    @SerializedName("model")
    val model: String = Build.MODEL,

    @SerializedName("type")
    val type: TelemetryDeviceType? = null,

    @SerializedName("deviceId")
    val clientDeviceId: String? = null
) : Serializable {
    /**
     * Manufacturer and model are read from Build at construction. The fixed serialVersionUID keeps
     * stored instances readable across compatible field changes.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
