/*
 * Pairs a token response with the id of its installed app. Its WrappedKeys annotation names the
 * five token keys and the wrapper key "authorization", which matches the serialized name of the
 * nested field.
 */
package com.bratelor.core.restclient.internal.auth

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.model.auth.Authorization

import java.io.Serializable

@WrappedKeys(
    originalKeys = ["access_token", "refresh_token", "token_type", "expires_in", "scope"],
    wrapperObjectKey = "authorization"
)
internal data class AuthorizationWithInstalledApp(
    @SerializedName("authorization") val authorization: Authorization,
    @SerializedName("installed_app_id") val installedAppId: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
