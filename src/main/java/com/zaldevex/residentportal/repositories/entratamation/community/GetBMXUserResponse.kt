/*
 * Reply with a code and a String requestId; result and error are each nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetBMXUserResponse(
    val code: Int,
    val requestId: String,
    val result: GetBMXUserResult?,
    val error: GetBMXUserAPIError?
)
