/*
 * Token data: access and refresh tokens, token type, and created_at and expires_in as Ints.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class LoginAuthData(
    val access_token: String,
    val created_at: Int,
    val expires_in: Int,
    val refresh_token: String,
    val token_type: String
)
