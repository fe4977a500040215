/*
 * Holds the username, password, device name and device certificate for a login request, each with
 * a default.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestJson(
        val username: String = "",
        val password: String = "",
        val deviceName: String = "",
        val deviceCertificate: String = ""
)
