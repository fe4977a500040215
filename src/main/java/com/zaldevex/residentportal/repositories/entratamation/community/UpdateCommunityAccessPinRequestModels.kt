/*
 * Builds the request envelope from the app version, an Auth value, the consumer, the method with
 * its params, and an integer requestId.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class UpdateCommunityAccessPinRequestModels(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: UpdateCommunityAccessPinMethod,
    val requestId: Int
)
