/*
 * Wraps the preferences-update response object as the sole top-level field.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class UpdateBmxCommunityResidentPreferencesAPIResponse(
    val response: UpdateBmxCommunityResidentPreferencesResponse
)
