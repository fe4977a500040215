/*
 * The request body for submitting lock events: the lock's version string, a time zone offset and
 * the list of events.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostLockEventsRequest(
    @Json(name = "lockVersion")
    val lockVersion: String,

    @Json(name = "timeZoneOffset")
    val timeZoneOffset: Double,

    @Json(name = "events")
    val events: List<Event>
)
