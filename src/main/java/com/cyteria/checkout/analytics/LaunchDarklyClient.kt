/*
 * Fetches feature-flag evaluations from a remote analytics service over HTTP, caches them in
 * memory and answers synchronous flag and experiment lookups from that cache. init needs the
 * shared state's config to be set, and it must finish before the accessors return anything but
 * their defaults. A failed init clears the initialized flag so a later call can retry, while
 * flagsLoaded still records that the attempt ended. evaluateFlag and trackMetric make one-off
 * requests and never touch the cache. All three network calls share buildUrl for the
 * environment-specific host and post for headers, timeouts and status checks.
 */
package com.cyteria.checkout.analytics

import com.cyteria.checkout.FlexLogger
import com.cyteria.checkout.FlexSDKConstants
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.types.FlexEnvironment
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LaunchDarklyClient(
    private val state: FlexState,
) {
    /** Evaluated flag values: flagKey -> LDFlagEvaluation */
    internal var flags: Map<String, LDFlagEvaluation> = emptyMap()

    /** Whether the initial flag fetch has completed (success or failure) */
    internal var flagsLoaded: Boolean = false

    /**
     * Only this field is volatile; flags and flagsLoaded are plain fields written from whatever
     * coroutine runs init.
     */
    @Volatile
    internal var initialized = false

    suspend fun init() {
        if (initialized) return
        // Set before the network call so an overlapping call returns at the guard instead of
        // issuing a second fetch.
        initialized = true
        try {
            // A null config throws here; the catch resets initialized and the finally still sets
            // flagsLoaded.
            val config = state.config.value!!
            val deviceId = DeviceIdProvider.resolve()

            val body = JSONObject().apply {
                put("device_id", deviceId)
                put("client_side_only", true)
                put("with_reasons", true)
            }
            val url = buildUrl("all-flags", config.environment)
            val response = post(url, body, config)

            FlexLogger.d("FlexLaunchDarkly", "all-flags raw response: $response")

            val json = JSONObject(response)
            val valid = json.optBoolean("valid", false)
            val evaluationsJson = json.optJSONObject("evaluations")

            // When valid is false or evaluations is missing, the previous map is kept, which is
            // empty on a first run, and no error is raised.
            if (valid && evaluationsJson != null) {
                val map = mutableMapOf<String, LDFlagEvaluation>()
                val keys = evaluationsJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A non-object entry throws and aborts the whole parse; flags is unchanged
                    // because the map is assigned only after the loop.
                    val evalJson = evaluationsJson.getJSONObject(key)
                    val value = evalJson.get("value")
                    // A missing variation_index becomes 0, the same as the first variation.
                    val variationIndex = evalJson.optInt("variation_index", 0)
                    map[key] = LDFlagEvaluation(value = value, variationIndex = variationIndex)
                }
                flags = map
            }

            FlexLogger.d(
                "FlexLaunchDarkly",
                "all-flags: valid=$valid count=${flags.size} result=${flags.mapValues { it.value.value }}",
            )
        } catch (e: Exception) {
            FlexLogger.w("FlexLaunchDarkly", "all-flags failed: ${e.javaClass.simpleName}: ${e.message}")
            // For example, a 500 response or a timeout lands here, so the next init call fetches
            // again.
            initialized = false
        } finally {
            flagsLoaded = true
        }
    }

    /**
     * Returns null only when no config is set; network, HTTP-status and JSON errors propagate to
     * the caller.
     */
    suspend fun evaluateFlag(flagKey: String): LDFlagEvaluation? {
        val config = state.config.value ?: return null
        val deviceId = DeviceIdProvider.resolve()

        val body = JSONObject().apply {
            put("device_id", deviceId)
            put("flag_key", flagKey)
        }
        val url = buildUrl("evaluate", config.environment)
        val response = post(url, body, config)

        val json = JSONObject(response)
        // get throws when "value" is absent; a JSON null comes back as JSONObject.NULL, not Kotlin
        // null.
        val value = json.get("value")
        val variationIndex = json.optInt("variation_index", 0)
        return LDFlagEvaluation(value = value, variationIndex = variationIndex)
    }

    suspend fun trackMetric(metricKey: String) {
        val config = state.config.value ?: return
        val deviceId = DeviceIdProvider.resolve()

        val body = JSONObject().apply {
            put("device_id", deviceId)
            put("metric_key", metricKey)
        }
        val url = buildUrl("track", config.environment)
        // The response body is discarded, but a non-2xx status still throws out of this call.
        post(url, body, config)
    }

    fun reset() {
        initialized = false
        flagsLoaded = false
        flags = emptyMap()
    }

    // MARK: - Public flag accessors

    /** Check if a boolean flag is enabled. Returns false if not found. */
    fun isEnabled(key: String): Boolean {
        // Only a Boolean true counts, so a string value "true" yields false.
        return flags[key]?.value == true
    }

    /** Get the raw value for a flag. Returns null if not found. */
    fun getFlagValue(key: String): Any? {
        return flags[key]?.value
    }

    /** Get the full LDFlagEvaluation for a flag. */
    fun getFlagEvaluation(key: String): LDFlagEvaluation? {
        return flags[key]
    }

    /**
     * Get the experiment variant for a multivariate flag.
     * Returns a safe LDExperimentVariant that always includes a fallback value.
     */
    fun getExperimentVariant(experiment: LDExperiment): LDExperimentVariant {
        val raw = getFlagValue(experiment.key)
        val rawString = raw as? String
        val value = rawString ?: experiment.controlValue
        // For example, "treatment" with control "control" gives isControl false, while a missing
        // or numeric value falls back to the control value with isControl true.
        val isControl = rawString == null || value == experiment.controlValue

        return LDExperimentVariant(
            variantValue = value,
            isControl = isControl,
            isLoaded = flagsLoaded,
        )
    }

    // MARK: - Private

    private suspend fun post(
        urlString: String,
        body: JSONObject,
        config: FlexConfig,
    ): String {
        // With no key for the environment, an empty x-api-key header is sent.
        val apiKey = FlexSDKConstants.analyticsApiKeys[config.environment] ?: ""
        val clientId = config.clientId

        return withContext(Dispatchers.IO) {
            val conn = URLConnectionInstrumentation.openConnection(URL(urlString).openConnection()) as HttpURLConnection
            try {
                conn.connectTimeout = 15_000
                conn.readTimeout = 15_000
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("x-api-key", apiKey)
                conn.setRequestProperty("x-client-id", clientId)
                conn.doOutput = true

                conn.outputStream.use { os ->
                    os.write(JSONObjectInstrumentation.toString(body).toByteArray(Charsets.UTF_8))
                }

                val code = conn.responseCode
                // For example, a 404 throws "LD request error: 404" before any body is read.
                if (code !in 200..299) {
                    throw Exception("LD request error: $code")
                }

                conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } finally {
                // Runs on success and failure alike, so the connection is released even when the
                // status check throws.
                conn.disconnect()
            }
        }
    }

    private fun buildUrl(path: String, environment: FlexEnvironment): String {
        val env = environment.toAnalyticsHostEnvironment()
        return "https://sdk-analytics.${env.value}.checkout-host.example/v1/launchdarkly/$path"
    }
}
