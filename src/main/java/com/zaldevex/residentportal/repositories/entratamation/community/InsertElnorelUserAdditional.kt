package com.zaldevex.residentportal.repositories.entratamation.community

/**
 * The additional block of insertElnorelUser: the credentials plus the authorization code and the
 * redirect_url it was issued for.
 */
data class InsertElnorelUserAdditional(
    val user_name: String,
    val password: String,
    val code: String,
    val redirect_url: String
)
