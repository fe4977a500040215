/*
 * Posts one analytics event per call as a JSON body over HTTP, reading client ID and environment
 * from the shared FlexState config and a persistent ID from DeviceIdProvider. Both the API key
 * lookup and the host name go through toAnalyticsHostEnvironment, so LOCAL reports reach the INT
 * host with the INT key. The network work runs on Dispatchers.IO; any exception is swallowed and
 * the response status is ignored, so callers never see a failure.
 */
package com.cyteria.checkout.analytics

import com.cyteria.checkout.FlexSDKConstants
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.types.FlexEnvironment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends analytics events to the Amplitude HTTP API.
 */
internal class AnalyticsTracker(
    private val state: FlexState,
) {
    /**
     * Sends a single event to the analytics API (Amplitude).
     *
     * POST /v1/amplitude/events
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun trackEvent(
        eventType: String,
        eventProperties: Map<String, Any?>? = null,
        test: Boolean = false,
        userId: String? = null,
    ) {
        try {
            // With no config yet, the call returns quietly and the event is dropped, not queued.
            val config = state.config.value ?: return
            val clientId = config.clientId
            val env = config.environment
            val apiKey = getAnalyticsApiKey(env)
            // This throws before initialization; the outer catch turns that into a dropped event.
            val deviceId = DeviceIdProvider.resolve()

            val body =
                JSONObject().apply {
                    put("event_type", eventType)
                    put("test", test)
                    put("device_id", deviceId)
                    put("embed_flow", clientId)
                    eventProperties?.let { put("event_properties", JSONObject(it)) }
                    userId?.let { put("user_id", it) }
                }

            val url = buildUrl(env)

            withContext(Dispatchers.IO) {
                val connection =
                    URL(url).openConnection() as HttpURLConnection
                try {
                    connection.apply {
                        connectTimeout = 15_000
                        readTimeout = 15_000
                        requestMethod = "POST"
                        setRequestProperty("Content-Type", "application/json")
                        setRequestProperty("x-api-key", apiKey)
                        setRequestProperty("x-client-id", clientId)
                        doOutput = true
                    }

                    connection.outputStream.use { os ->
                        os.write(body.toString().toByteArray(Charsets.UTF_8))
                    }

                    // Reading the status makes the connection complete the exchange; the code
                    // itself is discarded.
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            }
        } catch (_: Exception) {
            // Fire-and-forget: never propagate analytics errors to the caller.
        }
    }

    /**
     * A missing map entry yields an empty key header rather than an error.
     */
    private fun getAnalyticsApiKey(environment: FlexEnvironment): String =
        FlexSDKConstants.analyticsApiKeys[environment.toAnalyticsHostEnvironment()] ?: ""

    private fun buildUrl(environment: FlexEnvironment): String =
        "https://sdk-analytics.${environment.toAnalyticsHostEnvironment().value}.sdkvendor.example/v1/amplitude/events"
}
