/*
 * Response envelope for the preference fetch; result and error are both nullable, so callers must
 * null-check each one.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class GetCommunityPreferenceResponse(
    val code: Int,
    val requestId: String,
    val result: GetCommunityPreferenceResult?,
    val error: GetCommunityPreferenceError?
)
