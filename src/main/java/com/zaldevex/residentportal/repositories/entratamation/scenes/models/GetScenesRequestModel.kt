/*
 * Wraps a GetScenesMethod with app version, Auth credentials, consumer and an integer requestId.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import com.zaldevex.residentportal.network.entratamation.Auth

data class GetScenesRequestModel(val appVersion: String, val auth: Auth, val consumer: String, val method: GetScenesMethod, val requestId: Int)
