/*
 * Request body joining app version, auth credentials, consumer, method call and an integer request
 * id.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class AuthenitcateBMXUser(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: AuthenitcateBMXMethod,
    val requestId: Int
)
