package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * Absent "data" in JSON leaves it NaN rather than zero, and NaN data is written without "data".
 */
@JsonClass(generateAdapter = true)
data class EventJson(
    val hardwareId: String,
    val event: Int,
    val count: Int,
    val data: Double = Double.NaN,
    val userId: String,
    val timestamp: Long
)
