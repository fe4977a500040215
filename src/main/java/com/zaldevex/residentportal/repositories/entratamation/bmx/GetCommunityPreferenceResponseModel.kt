package com.zaldevex.residentportal.repositories.entratamation.bmx

/**
 * Model to hold get community preference  response from entratamation api
 */
data class GetCommunityPreferenceResponseModel(
    val response: GetCommunityPreferenceResponse
)
