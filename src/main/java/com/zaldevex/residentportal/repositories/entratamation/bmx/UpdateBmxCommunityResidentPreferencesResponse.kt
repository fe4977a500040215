/*
 * Carries code and requestId, plus nullable result and error fields describing the outcome.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class UpdateBmxCommunityResidentPreferencesResponse(
    val code: Int,
    val requestId: String,
    val result: UpdateBmxCommunityResidentPreferencesResult?,
    val error: UpdateBmxCommunityResidentPreferencesError?
)
