/*
 * Wraps one claim payload string, which Gson writes and reads under the JSON key "payload".
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CodelessHubClaimRequest(
        @SerializedName("payload") val codelessHubClaimPayload: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
