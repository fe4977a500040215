/*
 * Wraps a single non-null UnlockCommunityAccessDoorResponse under the response property.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UnlockCommunityAccessDoorAPIResponse(
    val response: UnlockCommunityAccessDoorResponse
)
