/*
 * Wraps one UpdateCommunityAccessPinResponse under a single response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinAPIResponse(
    val response: UpdateCommunityAccessPinResponse
)
