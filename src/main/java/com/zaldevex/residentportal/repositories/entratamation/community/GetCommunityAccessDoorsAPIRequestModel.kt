/*
 * Carries one access-doors request: app version, Auth, consumer, method object and an Int request
 * id.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.zaldevex.residentportal.network.entratamation.Auth

data class GetCommunityAccessDoorsAPIRequestModel(
    val appVersion: String,
    val auth: Auth,
    val consumer: String,
    val method: GetCommunityAccessDoorsAPIMethod,
    val requestId: Int,
)
