/*
 * Moshi model for snake_case token response keys; all three properties are non-nullable, and
 * expiresIn is a Long.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenJson(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "expires_in") val expiresIn: Long,
  @Json(name = "refresh_token") val refreshToken: String
)
