/*
 * Carries a user's id, email, first and last names and SIP username together.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

data class User(
    val email: String,
    val first_name: String,
    val id: Int,
    val last_name: String,
    val sip_username: String
)
