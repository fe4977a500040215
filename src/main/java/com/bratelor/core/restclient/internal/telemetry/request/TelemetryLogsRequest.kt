/*
 * Carries a batch of log entries for upload under the "logs" key, with the same context fields,
 * sentAt stamp and default device as the analytics request.
 */
package com.bratelor.core.restclient.internal.telemetry.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.manager.telemetry.logs.model.Log
import org.joda.time.DateTimeUtils
import java.io.Serializable

data class TelemetryLogsRequest(
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("region") val region: String,
    @SerializedName("logs") val logs: List<Log>,
    @SerializedName("sentAt") val sentAt: Long = DateTimeUtils.currentTimeMillis(),
    @SerializedName("device") val device: TelemetryDevice = TelemetryDevice(),
    @SerializedName("network") val network: TelemetryNetwork? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
