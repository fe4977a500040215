/*
 * Models a permission record read from JSON, in which every field is nullable, so absent or null
 * keys become null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key device_shared_secret fills sharedSecret, while each other key is the snake_case form of
 * its property name.
 */
@JsonClass(generateAdapter = true)
data class GetAdminPermissionsResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "grantee_id")
    val granteeId: String?,
    @Json(name = "grantor_id")
    val grantorId: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "permission_type")
    val permissionType: String?,
    @Json(name = "certificate")
    val certificate: String?,
    @Json(name = "device_shared_secret")
    val sharedSecret: String?,
)
