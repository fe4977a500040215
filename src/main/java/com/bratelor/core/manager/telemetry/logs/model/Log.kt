/*
 * Immutable record that Gson serializes with timeStamp written as "timestamp". When no timestamp
 * is given, it is taken from System.currentTimeMillis at construction.
 */
package com.bratelor.core.manager.telemetry.logs.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One telemetry log line; [stacktrace] is sent as "exception".
 */
data class Log(
    val priority: Priority,
    val tag: String,
    val message: String,
    val labels: List<String> = emptyList(),
    val logBatchId: String? = null,
    val additionalData: Map<String, String>? = null,
    @SerializedName("exception")
    val stacktrace: String? = null,
    val payload: String? = null,
    val metadata: Map<String, String>? = null,
    val requestId: String? = null,
    @SerializedName("timestamp")
    val timeStamp: Long = System.currentTimeMillis()
) : Serializable {

    /**
     * Takes the stack trace under the name exception. Leaves payload, metadata and requestId null
     * and sets the timestamp at construction time.
     */
    constructor(
        priority: Priority,
        tag: String,
        message: String,
        labels: List<String>,
        logBatchId: String?,
        additionalData: Map<String, String>?,
        exception: String?
    ) : this(priority, tag, message, labels, logBatchId, additionalData, stacktrace = exception)

    /**
     * Getter with no backing field, so Gson writes the time only once, under the timeStamp field.
     */
    val timestamp: Long get() = timeStamp
}
