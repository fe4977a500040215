/*
 * Bundles an app version, Auth, consumer, an UnlockCommunityAccessDoorMethod and an integer
 * requestId into one immutable request value.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class UnlockCommunityAccessDoorAPIRequest(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: UnlockCommunityAccessDoorMethod,
    val requestId: Int
)
