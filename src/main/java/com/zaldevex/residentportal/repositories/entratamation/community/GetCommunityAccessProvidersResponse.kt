/*
 * Carries the request id together with both a result and an error object.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessProvidersResponse(
    val requestId: String,
    val result: GetCommunityAccessProviderResult,
    val error: GetCommunityAccessProvidersError
)
