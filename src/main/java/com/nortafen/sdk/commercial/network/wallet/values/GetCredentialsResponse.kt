/*
 * Moshi-generated response body that maps the JSON "items" array to a list of DeviceCredential.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCredentialsResponse(
    @Json(name = "items")
    val items: List<DeviceCredential>
)
