/*
 * Pairs a log's timestamp with its encoded form and an id that defaults to 0.
 */
package com.bratelor.core.manager.telemetry.logs.database

data class LogEntity(
    val timestamp: Long,
    val encodedData: String,
    var id: Long = 0
)
