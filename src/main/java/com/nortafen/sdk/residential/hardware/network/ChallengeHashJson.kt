/*
 * Holds one mutable challenge hash string, defaulting when absent from JSON.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeHashJson(
        var challengeHash: String = ""
)
