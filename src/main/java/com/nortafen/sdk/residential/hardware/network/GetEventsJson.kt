/*
 * JSON wrapper for a list of lock events, empty when the key is missing.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetEventsJson(
    val events: List<LockEventJson> = listOf()
)
