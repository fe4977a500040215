package com.cyteria.checkout.analytics

import android.content.Context
import android.content.SharedPreferences
import com.cyteria.checkout.Flex
import java.util.UUID
import org.json.JSONObject

/**
 * Provides and persists a stable device identifier for analytics.
 *
 * Generates a UUID once per installation and caches it in both memory and
 * SharedPreferences ([PREFS_NAME]).
 */
internal object DeviceIdProvider {
    private const val PREFS_NAME = "com.cyteria.checkout.amplitude"

    @Volatile
    private var cachedDeviceId: String? = null

    /**
     * Returns the stored device ID, generating and persisting a new one
     * if none exists. Thread-safe via [synchronized]; safe to call from
     * any coroutine dispatcher.
     */
    fun resolve(): String {
        // Lock-free fast path; @Volatile makes a value cached by another thread visible here.
        cachedDeviceId?.let { return it }
        val context =
            Flex.appContext
                ?: throw IllegalStateException("Flex.initialize() must be called first")

        synchronized(this) {
            // Checked again under the lock so two racing first callers cannot create two different
            // IDs.
            cachedDeviceId?.let { return it }
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Missing, malformed or empty stored JSON all count as absent, so a fresh UUID is
            // used.
            var deviceId: String? = getFromPreferences(prefs, "FLEX_CHECKOUT_AMPLITUDE")
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
            }
            // Written back even when just read. apply() saves asynchronously, and a failed save
            // still leaves this ID in memory for the process.
            saveToPreferences(prefs, "FLEX_CHECKOUT_AMPLITUDE", deviceId!!)
            cachedDeviceId = deviceId
            return deviceId!!
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getFromPreferences(
        prefs: SharedPreferences,
        key: String,
    ): String? {
        return try {
            val json = prefs.getString(key, null) ?: return null
            // optString yields an empty string for a missing field, which is mapped to null here.
            JSONObject(json).optString("deviceId").ifEmpty { null }
        } catch (_: Exception) {
            null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun saveToPreferences(
        prefs: SharedPreferences,
        key: String,
        deviceId: String,
    ) {
        try {
            val json = JSONObject().apply { put("deviceId", deviceId) }
            prefs.edit().putString(key, json.toString()).apply()
        } catch (_: Exception) {
            // Fire-and-forget: device ID persistence failure should not break the flow.
        }
    }

    /** Resets in-memory cache. */
    internal fun reset() {
        // Clears only memory; the next resolve() reads the stored ID back from preferences.
        synchronized(this) {
            cachedDeviceId = null
        }
    }
}
