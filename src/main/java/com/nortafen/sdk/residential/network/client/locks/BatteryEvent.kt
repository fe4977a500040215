/*
 * A lock event that carries a battery level, read from the "data" key, on top of the Event fields.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BatteryEvent(
    @Json(name = "data") val batteryLevel: Double,
    event: Int,
    count: Int,
    userId: String,
    timestamp: Long
) : Event(event, count, userId, timestamp)
