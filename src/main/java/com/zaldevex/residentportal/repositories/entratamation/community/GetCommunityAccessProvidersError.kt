/*
 * Error part of a response: a numeric code plus its message text.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessProvidersError(
    val code: Int,
    val message: String
)
