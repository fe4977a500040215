/*
 * Carries the device certificate, shared secret, user id and id, each with a default value.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationJson(
        val deviceCertificate: String = "",
        val sharedSecret: String = "",
        val userId: String = "",
        val id: String = ""
)
