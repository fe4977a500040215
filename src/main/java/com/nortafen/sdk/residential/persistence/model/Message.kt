/*
 * Message envelope that Moshi maps to JSON, where messageType is the only required key and hmac,
 * messageLength and messageData may be null. MESSAGE_TYPE_LOCK_STATUS holds the messageType string
 * for lock-status messages.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
        @Json(name = "hmac")
        val hmac: String?,
        @Json(name = "messageType")
        val messageType: String,
        @Json(name = "messageLength")
        val messageLength: Int?,
        @Json(name = "messageData")
        val messageData: MessageData?,
)

const val MESSAGE_TYPE_LOCK_STATUS = "LockStatus"
