/*
 * Error part of a GetBMXUserResponse: a numeric code plus a message.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserAPIError(
    val code: Int,
    val message: String
)
