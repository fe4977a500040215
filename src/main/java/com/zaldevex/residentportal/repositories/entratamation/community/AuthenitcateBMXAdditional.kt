package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * The intercom account credentials sent in the additional block of authenticateElnorelUser.
 */
data class AuthenitcateBMXAdditional(
    val user_name: String,
    val password: String
)
