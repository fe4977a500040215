/*
 * Request payload for updating community resident preferences; it has the same fields as the fetch
 * request but carries the update method.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

import com.zaldevex.residentportal.network.entratamation.Auth

data class UpdateBmxCommunityResidentPreferencesAPIRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: UpdateBmxCommunityResidentPreferencesMethod,
    val requestId: String
)
