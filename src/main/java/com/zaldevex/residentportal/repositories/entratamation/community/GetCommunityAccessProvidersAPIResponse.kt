/*
 * Outer wrapper; its one response field holds the result, the error and the request id.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessProvidersAPIResponse(
    val response: GetCommunityAccessProvidersResponse
)
