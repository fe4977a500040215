/*
 * Groups app version, Auth, consumer, method and request id into one request with read-only
 * fields.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.network.entratamation.Auth

data class APIRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: APIRequestMethod,
    val requestId: Int
)
