/*
 * Builds the analytics upload body that Gson turns into JSON. It pairs client context (user agent,
 * locale, timezone, region, device and optional network) with one or more screen records and a
 * send timestamp.
 */
package com.bratelor.core.restclient.internal.telemetry.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import org.joda.time.DateTimeUtils
import java.io.Serializable

data class TelemetryAnalyticsRequest(
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("region") val region: String,
    @SerializedName("screen") val screens: List<ScreenAnalytics>,
    @SerializedName("sentAt") val sentAt: Long = DateTimeUtils.currentTimeMillis(),
    @SerializedName("device") val device: TelemetryDevice = TelemetryDevice(),
    @SerializedName("network") val network: TelemetryNetwork? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Wraps a single screen as listOf(screen), which is still written under the "screen" key as a
     * one-element array.
     */
    constructor(
        userAgent: String,
        locale: String,
        timezone: String,
        region: String,
        screen: ScreenAnalytics,
        sentAt: Long = DateTimeUtils.currentTimeMillis(),
        device: TelemetryDevice = TelemetryDevice(),
        network: TelemetryNetwork? = null
    ) : this(
            userAgent = userAgent,
            locale = locale,
            timezone = timezone,
            region = region,
            screens = listOf(screen),
            sentAt = sentAt,
            device = device,
            network = network
    )
}
