/*
 * Groups a batch of events with timezone offset and lockVersion; absent events become empty.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsJson(
    val events: List<EventJson> = emptyList(),
    val timezoneOffset: Double,
    val lockVersion: String
)
