/*
 * Response body with a String request id, plus a nullable error and a nullable result.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessDoorsAPIResponse(
    val requestId: String,
    val error: GetCommunityAccessDoorsAPIError?,
    val result: GetCommunityAccessDoorsAPIResult?
)
