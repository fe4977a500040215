/*
 * Response envelope with code and request id; result and error are each nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXAPIResponse(
    val code: Int,
    val requestId: String,
    val result: AuthenitcateBMXAPIResult?,
    val error: AuthenitcateBMXAPIError?
)
