/*
 * Wraps the nested method with the app version, auth, consumer and an Int requestId into one
 * request object.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class InsertElnorelUserAPIRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: InsertElnorelUserMethod,
    val requestId: Int
)
