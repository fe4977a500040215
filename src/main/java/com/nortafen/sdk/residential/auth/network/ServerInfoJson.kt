/*
 * One required string, serverPublicCertificate, serialized through a Moshi-generated adapter.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerInfoJson(
  val serverPublicCertificate: String,
)
