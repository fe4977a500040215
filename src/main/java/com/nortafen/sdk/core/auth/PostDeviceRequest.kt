/*
 * Moshi request body whose adapter rejects a missing or null field.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDeviceRequest(
  val version: String,
  val certificate: String
)
