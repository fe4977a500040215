/*
 * Request payload for fetching community resident preferences, combining Auth credentials, app
 * version, consumer, method and request id.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

import com.zaldevex.residentportal.network.entratamation.Auth

data class GetBmxCommunityResidentPreferencesRequestModel(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: GetBmxCommunityResidentPreferencesMethod,
    val requestId: String
)
