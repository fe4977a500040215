package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key certificate maps to signedCertificate. All three fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
/**
 * Device creation response
 *
 * **id** Id of the created device
 *
 * **certificate** Signed device certificate
 *
 * **authentication** Authentication details returned for the device
 */
data class PostDeviceResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "certificate")
    val signedCertificate: String,
    @Json(name = "authentication")
    val authentication: Authentication
)
