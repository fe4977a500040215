/*
 * Request envelope combining app version, Auth, consumer, the GetBMXUserAPIMethod call and an Int
 * requestId.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class GetBMXUserAPIRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: GetBMXUserAPIMethod,
    val requestId: Int
)
