/*
 * Pairs a resident value with an auth type, both required strings.
 */
package com.zaldevex.residentportal.network.entratamation

data class Auth(
    val resident: String,
    val type: String
)
