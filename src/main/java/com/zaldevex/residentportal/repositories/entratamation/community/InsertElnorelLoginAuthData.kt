/*
 * Token fields keep snake_case names; the strings are nullable, the two integers are not.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelLoginAuthData (
    val access_token: String?,
    val created_at: Int,
    val expires_in: Int,
    val refresh_token: String?,
    val token_type: String?
)
