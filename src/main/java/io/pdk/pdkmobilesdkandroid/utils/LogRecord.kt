/*
 * Immutable log entry; stackTrace stays null unless one is supplied.
 */
package io.pdk.pdkmobilesdkandroid.utils

class LogRecord(
    val priority: Int,
    val message: String,
    val loggerName: String,
    val timestamp: Long,
    val stackTrace: String? = null
)
