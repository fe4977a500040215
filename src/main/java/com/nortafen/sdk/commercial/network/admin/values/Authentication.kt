/*
 * Holds an id, two credential strings and an admin and user record, all read from and written to
 * one JSON object.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin
import com.nortafen.sdk.commercial.network.values.GsonAutoValueUser

/**
 * Every property is required and non-null, and the JSON key dealer fills admin.
 */
@JsonClass(generateAdapter = true)
data class Authentication(
    @Json(name = "id")
    val id: String,
    @Json(name = "shared_secret")
    val sharedSecret: String,
    @Json(name = "certificate")
    val certificate: String,
    @Json(name = "dealer")
    val admin: GsonAutoValueAdmin,
    @Json(name = "user")
    val user: GsonAutoValueUser
)
