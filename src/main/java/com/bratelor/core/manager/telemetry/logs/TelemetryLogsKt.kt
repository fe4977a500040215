/*
 * Writes a throwable's printed stack trace into an in-memory string.
 */
@file:JvmName("TelemetryLogsKt")

package com.bratelor.core.manager.telemetry.logs

import java.io.PrintWriter
import java.io.StringWriter

/**
 * internal stack trace to string implementation
 */
internal fun Throwable.stackTraceToString(): String = StringWriter(256).use { stringWriter ->
    PrintWriter(stringWriter, false).use { printWriter ->
        printStackTrace(printWriter)
        printWriter.flush()
        // Returns from inside both use blocks; closing a StringWriter afterwards keeps its text.
        return@stackTraceToString stringWriter.toString()
    }
}
