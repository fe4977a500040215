/*
 * Sends each Log to Timber under the log's own tag, mapping each Priority to the matching Timber
 * level. When a stacktrace is present, it is appended to the message on a new line.
 */
package com.bratelor.core.manager.telemetry.logs.logger

import com.bratelor.core.manager.telemetry.logs.TelemetryLogs
import com.bratelor.core.manager.telemetry.logs.model.Log
import com.bratelor.core.manager.telemetry.logs.model.Priority

import timber.log.Timber

/**
 * logger using [Timber] to record logs
 */
class StandardLogger : TelemetryLogs.Logger {
    override fun log(log: Log) {
        when (log.priority) {
            Priority.TRACE -> Timber.tag(log.tag).v(formatMessage(log))
            Priority.DEBUG -> Timber.tag(log.tag).d(formatMessage(log))
            Priority.INFO -> Timber.tag(log.tag).i(formatMessage(log))
            Priority.WARN -> Timber.tag(log.tag).w(formatMessage(log))
            Priority.ERROR -> Timber.tag(log.tag).e(formatMessage(log))
        }
    }

    /**
     * With a null stacktrace the message passes through unchanged; otherwise message "x" with
     * stacktrace "T" becomes "x\nT", using the stacktrace's string form.
     */
    private fun formatMessage(log: Log) = when (val stacktrace = log.stacktrace) {
        null -> log.message
        else -> "${log.message}\n$stacktrace"
    }
}
