/*
 * Result payload: nullable elnorel_user_data plus non-null residentToken, success flag and
 * message.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserResult(
    val elnorel_user_data: ElnorelUserData?,
    val residentToken: String,
    val success: Boolean,
    val message: String
)
