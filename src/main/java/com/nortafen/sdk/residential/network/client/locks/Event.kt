package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A lock event reported to the server.
 *
 * @property userId The identifier of the user who caused the event.
 */
@JsonClass(generateAdapter = true)
open class Event(
        @Json(name = "event")
        val event: Int,

        @Json(name = "count")
        val count: Int,

        @Json(name = "userId")
        val userId: String,

        @Json(name = "timeStamp")
        val timestamp: Long
)
