package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Immutable command record that Moshi maps to JSON one key per property. When parsing,
 * completionTime and cancelReason may be null or absent, and the other five keys are required.
 */
@JsonClass(generateAdapter = true)
data class LockCommand(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: Int,
        @Json(name = "created")
        val created: String,
        @Json(name = "completionTime")
        val completionTime: String?,
        @Json(name = "status")
        val status: Int,
        @Json(name = "cancelReason")
        val cancelReason: Int?,
        @Json(name = "userId")
        val userId: String
)
