/*
 * Holds an OAuth-style token response read by Gson from snake_case keys, with error fields and a
 * response code; asAuthorization builds it from a Retrofit response's body or error body and sets
 * responseCode.
 */
package com.bratelor.core.restclient.model.auth

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so Authorization() is an empty instance with null strings and zero
 * for expiresIn and responseCode.
 */
data class Authorization(
    /**
     * Access token
     */
    @SerializedName(value = "access_token")
    val accessToken: String? = null,

    /**
     * token type
     */
    @SerializedName(value = "token_type")
    val tokenType: String? = null,

    /**
     * refresh token
     */
    @SerializedName(value = "refresh_token")
    val refreshToken: String? = null,

    /**
     * how long until token expires
     */
    @SerializedName(value = "expires_in")
    val expiresIn: Int = 0,

    /**
     * userId
     */
    @SerializedName(value = "userId")
    val userId: String? = null,

    /**
     * the scopes granted for this token
     */
    @SerializedName(value = "scope")
    val scope: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("error_description")
    val errorDescription: String? = null,

    @SerializedName("responseCode")
    val responseCode: Int = 0
)
 : Serializable {

    companion object {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 1509077529163918975L
    }
}
