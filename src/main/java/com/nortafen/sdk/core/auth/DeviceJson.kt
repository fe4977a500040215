/*
 * Moshi model for a device record; all four snake_case fields are nullable, so absent keys become
 * null.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceJson(
  @Json(name = "device_id") val deviceId: String?,
  @Json(name = "user_id") val userId: String?,
  @Json(name = "version") val version: String?,
  @Json(name = "certificate") val certificate: String?
)
