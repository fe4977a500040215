/*
 * Result payload in which login_auth_data may be null and the other three fields may not.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelResult (
    val login_auth_data: InsertElnorelLoginAuthData?,
    val message: String,
    val residentToken: String,
    val success: Boolean
)
