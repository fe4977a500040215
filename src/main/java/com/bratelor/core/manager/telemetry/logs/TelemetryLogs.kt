package com.bratelor.core.manager.telemetry.logs

import com.bratelor.core.manager.telemetry.logs.logger.StandardLogger
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.manager.telemetry.logs.model.Priority
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry point for telemetry logs.
 *
 * Every [Log] is handed to all registered [Logger]s. A [StandardLogger] is registered by default.
 *
 * Example:
 *
 * ```
 * TelemetryLogs.d("TAG", "This is a DEBUG information")
 * TelemetryLogs.e("TAG", "This is a serious ERROR information")
 * ```
 */
object TelemetryLogs {

    /**
     * Interface that is called for every log dispatched by [TelemetryLogs].
     *
     * Implement this if you want to log the [Log] to your own logger implementation.
     */
    interface Logger {
        /**
         * Called on the thread that logged, once per dispatched log. An exception thrown here
         * reaches the caller of d, e, i, t or w, and the loggers after this one do not get that
         * log.
         */
        fun log(log: Log)
    }

    /**
     * Copy-on-write lets loggers be added or removed while a dispatch is running. Each dispatch
     * iterates a snapshot, so a logger added during a dispatch misses that log. Every add or
     * remove copies the whole array.
     */
    private val loggers = CopyOnWriteArrayList<Logger>()

    /**
     * Runs on first access to the object, so the standard logger is in place before the first log
     * is dispatched. No reference to it is kept, so it can only be removed by passing an equal
     * instance.
     */
    init {
        // By default, a standard logger is registered.
        loggers += StandardLogger()
    }

    /**
     * Duplicates are kept. Registering the same logger twice makes it receive every log twice.
     */
    internal operator fun plusAssign(logger: Logger) {
        loggers += logger
    }

    /**
     * Removes only the first entry equal to the given logger. Removing a logger that was never
     * registered changes nothing.
     */
    internal operator fun minusAssign(logger: Logger) {
        loggers -= logger
    }

    /**
     * Log at [Priority.DEBUG].
     *
     * @param tag The tag for this log.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun d(
        tag: String,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        // When logBatchId is omitted, each call gets a fresh random UUID. Logs share an ID only
        // when the caller passes the same value.
        dispatch(Priority.DEBUG, tag, null, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.DEBUG].
     *
     * @param tag The tag for this log.
     * @param error A caught error object.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun d(
        tag: String,
        error: Throwable,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        // Loggers never receive the Throwable itself, only its stack trace rendered as text at
        // dispatch time.
        dispatch(Priority.DEBUG, tag, error, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.ERROR].
     *
     * @param tag The tag for this log.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun e(
        tag: String,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.ERROR, tag, null, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.ERROR].
     *
     * @param tag The tag for this log.
     * @param error A caught error object.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun e(
        tag: String,
        error: Throwable,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.ERROR, tag, error, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.INFO].
     *
     * @param tag The tag for this log.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun i(
        tag: String,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.INFO, tag, null, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.INFO].
     *
     * @param tag The tag for this log.
     * @param error A caught error object.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun i(
        tag: String,
        error: Throwable,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.INFO, tag, error, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.TRACE].
     *
     * @param tag The tag for this log.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun t(
        tag: String,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.TRACE, tag, null, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.TRACE].
     *
     * @param tag The tag for this log.
     * @param error A caught error object.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun t(
        tag: String,
        error: Throwable,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.TRACE, tag, error, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.WARN].
     *
     * @param tag The tag for this log.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun w(
        tag: String,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.WARN, tag, null, message, labels, additionalData, logBatchId)
    }

    /**
     * Log at [Priority.WARN].
     *
     * @param tag The tag for this log.
     * @param error A caught error object.
     * @param message The message for this log.
     * @param labels An optional list of labels for this log.
     * @param additionalData Any additional data to add to this log.
     * @param logBatchId A unique ID of this log if the logger needs it. Defaults to a random UUID.
     */
    @JvmStatic
    @JvmOverloads
    fun w(
        tag: String,
        error: Throwable,
        message: String,
        labels: List<String> = emptyList(),
        additionalData: Map<String, String>? = null,
        logBatchId: String = UUID.randomUUID().toString(),
    ) {
        dispatch(Priority.WARN, tag, error, message, labels, additionalData, logBatchId)
    }

    /**
     * Every level method funnels into this one function, so all priorities build their Log the
     * same way.
     */
    @JvmStatic
    private fun dispatch(
        priority: Priority,
        tag: String,
        error: Throwable?,
        message: String,
        labels: List<String>,
        additionalData: Map<String, String>?,
        logBatchId: String,
    ) {
        // exception is null when no error was given. Otherwise it holds the full printed stack
        // trace, including causes.
        val log = Log(
            priority = priority,
            tag = tag,
            message = message,
            labels = labels,
            logBatchId = logBatchId,
            additionalData = additionalData,
            exception = error?.stackTraceToString()
        )
        // Loggers are called in registration order, so the default standard logger comes first.
        // The same Log instance is passed to each of them.
        loggers.forEach { it.log(log) }
    }
}
