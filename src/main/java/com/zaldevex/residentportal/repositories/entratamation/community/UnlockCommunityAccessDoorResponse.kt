/*
 * Carries an optional error and result with an integer code; requestId here is a String, unlike
 * the request's Int.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UnlockCommunityAccessDoorResponse(
    val error: UnlockCommunityAccessDoorError?,
    val requestId: String,
    val result: UnlockCommunityAccessDoorResult?,
    val code: Int
)
