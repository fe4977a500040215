/*
 * Result payload: login data, message, resident token and a success flag.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXAPIResult(
    val login_auth_data: LoginAuthData,
    val message: String,
    val residentToken: String,
    val success: Boolean
)
