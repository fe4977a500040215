/*
 * Outer wrapper whose single response field holds the newer access response.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessNewVersionResponse(
    val response: GetCommunityAccessNewResponse
)
