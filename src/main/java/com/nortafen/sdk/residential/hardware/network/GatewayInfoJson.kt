/*
 * Gateway record for JSON; each field falls back to its declared default when the key is absent.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GatewayInfoJson(
    val name: String = "",
    val sessionCertificate: String = "",
    val firmwareVersion: String = "0.0.0"
)
