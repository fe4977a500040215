/*
 * Error part of a response: a numeric code and message text.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXAPIError(
    val code: Int,
    val message: String
)
