/*
 * Stored analytics row: start time, encoded payload string, and a mutable id defaulting to 0.
 */
package com.bratelor.core.manager.telemetry.analytics.database

data class AnalyticsEntity(

    val startTime: Long,

    val encodedData: String,

    var id: Long = 0,
)
