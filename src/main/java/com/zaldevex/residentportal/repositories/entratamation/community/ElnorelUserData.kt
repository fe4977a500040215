/*
 * Bundles a username, an authentication flag, and access and refresh tokens.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class ElnorelUserData(
    val username: String, val isBMXUserAuthenitcated: Boolean,
    val access_token: String, val refresh_token: String
)
