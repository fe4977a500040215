/*
 * Error detail in a preference response: a numeric code and a message.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class GetCommunityPreferenceError(
    val code: Int,
    val message: String
)
