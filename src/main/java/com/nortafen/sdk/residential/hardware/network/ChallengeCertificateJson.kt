/*
 * Holds one challenge certificate string, defaulting when absent from JSON.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeCertificateJson(
        val challengeCertificate: String = "",
)
