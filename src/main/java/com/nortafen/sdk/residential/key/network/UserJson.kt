/*
 * Holds one user record read from JSON, in which only id has no default.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass
import com.nortafen.sdk.residential.auth.network.ProfileJson

@JsonClass(generateAdapter = true)
data class UserJson(
        val id: String,
        val username: String = "",
        val profile: ProfileJson = ProfileJson.EMPTY
)
