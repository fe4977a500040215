/*
 * Serializable pairing of an authorization response with the installed app id, which Gson reads
 * from the JSON keys "authorization" and "installed_app_id".
 */
package com.bratelor.core.restclient.internal.auth.model

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.model.auth.AuthorizationResponse
import java.io.Serializable

@WrappedKeys(wrapperObjectKey = "authorization", originalKeys = ["access_token", "refresh_token"])
internal data class AuthorizationWithInstalledApp(
    @SerializedName("authorization")
    val authorizationResponse: AuthorizationResponse,
    @SerializedName("installed_app_id")
    val installedAppId: String
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable after recompilation,
         * as long as the fields stay compatible.
         */
        private const val serialVersionUID = 1L
    }
}
