/*
 * Moshi-serialized data whose four strings default to empty, while profile has no default and must
 * be supplied.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequestJson(
  val username: String = "",
  val password: String = "",
  val deviceName: String = "",
  val certificate: String = "",
  val profile: ProfileJson,
)
