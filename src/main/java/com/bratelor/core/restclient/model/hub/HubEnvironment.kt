/*
 * Holds an environment payload with its signing key and signature, mapped by Gson from the JSON
 * keys in Field. Any of the three may be absent, so each property is nullable.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubEnvironment(
    @field:SerializedName(Field.ENVIRONMENT)
    val environment: String?,
    @field:SerializedName(Field.SIGNING_KEY)
    val signingKey: String?,
    @field:SerializedName(Field.SIGNATURE)
    val signature: String?
): Serializable {
    private object Field {
        const val ENVIRONMENT = "environmentPayload"
        const val SIGNING_KEY = "signingKey"
        const val SIGNATURE = "signature"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
