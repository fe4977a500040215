/*
 * Holds an id and a shared secret, both required strings, mapped to JSON "id" and "shared_secret".
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authentication(
    @Json(name = "id") val id: String,
    @Json(name = "shared_secret") val sharedSecret: String
)
