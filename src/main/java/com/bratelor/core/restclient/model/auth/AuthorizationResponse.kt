/*
 * Holds the access and refresh tokens that Gson reads from the access_token and refresh_token
 * keys; only this module can construct it.
 */
package com.bratelor.core.restclient.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthorizationResponse internal constructor(
	@field:SerializedName("access_token") val accessToken: String,
	@field:SerializedName("refresh_token") val refreshToken: String
) : Serializable {
	companion object {
		private const val serialVersionUID = 1L
	}
}
