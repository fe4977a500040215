/*
 * Gathers the device's memory page size and ABI list into one attribute map and reports it to
 * Firebase Crashlytics and New Relic, once at startup and again when an uncaught throwable looks
 * like a native library load failure. baseAttributes builds the shared map. The startup path
 * copies its fields into Crashlytics custom keys and a log line. The failure path adds the error
 * class and message and records the throwable itself. installNativeLoadFailureHandler wraps
 * whatever default uncaught exception handler exists when it runs, so a handler set later by other
 * code replaces this one.
 */
package com.zaldevex.residentportal.utilities.monitoring

import android.os.Build
import android.system.Os
import android.system.OsConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic

object PageSizeCompatibilityMonitor {
    private const val EVENT_NAME = "NativePageSizeCompatibility"
    /**
     * Threshold in bytes (16 × 1024); a page size at or above it sets the 16 KB flag.
     */
    private const val PAGE_SIZE_16_KB = 16_384L

    private const val EVENT_TYPE = "eventType"
    private const val PAGE_SIZE_BYTES = "pageSizeBytes"
    private const val PAGE_SIZE_KB = "pageSizeKb"
    private const val IS_16KB_OR_LARGER = "is16KbOrLargerPage"
    private const val PRIMARY_ABI = "primaryAbi"
    private const val SUPPORTED_ABIS = "supportedAbis"
    private const val BUILD_TYPE = "buildType"
    private const val ERROR_CLASS = "errorClass"
    private const val ERROR_MESSAGE = "errorMessage"

    private const val EVENT_STARTUP = "startup"
    private const val EVENT_NATIVE_LOAD_FAILURE = "native_load_failure"

    /**
     * Set only after the handler is replaced, so a second install call returns early instead of
     * wrapping the chain again.
     */
    @Volatile
    private var nativeLoadFailureHandlerInstalled = false

    fun recordStartupCompatibility() {
        val attributes = baseAttributes(eventType = EVENT_STARTUP)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Values are stringified from the map built above; a page size of 0 here means sysconf
        // failed.
        crashlytics.setCustomKey(PAGE_SIZE_BYTES, attributes[PAGE_SIZE_BYTES].toString())
        crashlytics.setCustomKey(PAGE_SIZE_KB, attributes[PAGE_SIZE_KB].toString())
        crashlytics.setCustomKey(IS_16KB_OR_LARGER, attributes[IS_16KB_OR_LARGER].toString())
        crashlytics.setCustomKey(PRIMARY_ABI, attributes[PRIMARY_ABI].toString())
        crashlytics.setCustomKey(SUPPORTED_ABIS, attributes[SUPPORTED_ABIS].toString())
        crashlytics.log("NativePageSizeCompatibility: $attributes")
        recordNewRelicEvent(attributes)
    }

    fun installNativeLoadFailureHandler() {
        if (nativeLoadFailureHandlerInstalled) return

        // Captured before replacing so the new handler can forward to it; if no handler was set,
        // this is null and the throwable is only recorded.
        val previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (throwable.hasNativeLoadFailure()) {
                recordNativeLoadFailure(throwable)
            }
            // Forwarding runs for every throwable, matched or not, so the previous handler still
            // sees each crash.
            previousExceptionHandler?.uncaughtException(thread, throwable)
        }
        nativeLoadFailureHandlerInstalled = true
    }

    private fun recordNativeLoadFailure(throwable: Throwable) {
        val attributes = baseAttributes(eventType = EVENT_NATIVE_LOAD_FAILURE).toMutableMap()
        attributes[ERROR_CLASS] = throwable.javaClass.simpleName
        // A null message becomes an empty string, keeping every map value non-null for the
        // Map<String, Any> type.
        attributes[ERROR_MESSAGE] = throwable.message.orEmpty()

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(EVENT_TYPE, EVENT_NATIVE_LOAD_FAILURE)
        crashlytics.setCustomKey(ERROR_CLASS, attributes[ERROR_CLASS].toString())
        crashlytics.setCustomKey(ERROR_MESSAGE, attributes[ERROR_MESSAGE].toString())
        crashlytics.recordException(throwable)
        recordNewRelicEvent(attributes)
    }

    private fun baseAttributes(eventType: String): Map<String, Any> {
        // Example: a 4096-byte page gives pageSizeKb 4 and flag false, and 16384 gives 16 and
        // true. If sysconf fails, the size is 0, so the KB value is 0 and the flag is false.
        val pageSizeBytes = pageSizeBytes()
        return mutableMapOf(
            EVENT_TYPE to eventType,
            PAGE_SIZE_BYTES to pageSizeBytes,
            PAGE_SIZE_KB to (pageSizeBytes / 1024L),
            IS_16KB_OR_LARGER to (pageSizeBytes >= PAGE_SIZE_16_KB),
            PRIMARY_ABI to (Build.SUPPORTED_ABIS.firstOrNull() ?: ""),
            SUPPORTED_ABIS to Build.SUPPORTED_ABIS.joinToString(","),
            BUILD_TYPE to "release"
        )
    }

    private fun pageSizeBytes(): Long {
        // Any exception from sysconf yields 0 instead of propagating.
        return runCatching {
            Os.sysconf(OsConstants._SC_PAGESIZE)
        }.getOrDefault(0L)
    }

    /**
     * Walks the cause chain from this throwable downward; a match at any level counts.
     */
    private fun Throwable.hasNativeLoadFailure(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            val message = current.message.orEmpty()
            if (current is UnsatisfiedLinkError) return true
            // Message checks ignore case.
            if (message.contains("dlopen failed", ignoreCase = true)) return true
            if (message.contains("page size", ignoreCase = true)) return true
            current = current.cause
        }
        return false
    }

    private fun recordNewRelicEvent(attributes: Map<String, Any>) {
        // Any exception from the New Relic call is swallowed, so reporting cannot throw into the
        // caller or into the uncaught exception handler.
        runCatching {
            NewRelic.recordCustomEvent(EVENT_NAME, attributes)
        }
    }
}
