/*
 * Newer response body: error is nullable, but result is declared non-nullable.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessNewResponse(
    val error: GetCommunityAccessDoorsAPIError?,
    val requestId: String,
    val result: GetCommunityAccessNewResult
)
