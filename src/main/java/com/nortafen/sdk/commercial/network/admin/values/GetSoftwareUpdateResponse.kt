/*
 * Carries a software update reply: certificate, image, version and status, each a nullable string
 * under the same JSON name.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetSoftwareUpdateResponse(
  @Json(name = "certificate") public val certificate: String?,
  @Json(name = "image") public val image: String?,
  @Json(name = "version") public val version: String?,
  @Json(name = "status") public val status: String?
)
