/*
 * Holds the stTokenData value with its iv, plus an optional symKey, cloudPubKey and a nested
 * HubEnvironment, all mapped by Gson from the short JSON keys in Field. The token and the
 * initialization vector are non-null, and the other three may be missing.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StToken (
    @field:SerializedName(Field.ENCRYPTED_ST_TOKEN)
    val encryptedStToken: String,
    @field:SerializedName(Field.INITIALIZATION_VECTOR)
    val initializationVector: String,
    @field:SerializedName(Field.ENCRYPTED_SYMMETRIC_KEY)
    val encryptedSymmetricKey: String?,
    @field:SerializedName(Field.CLOUD_PUBLIC_KEY)
    val cloudPublicKey: String?,
    @field:SerializedName(Field.ENVIRONMENT)
    val environment: HubEnvironment?
) : Serializable {
    private object Field {
        const val ENCRYPTED_ST_TOKEN = "stTokenData"
        const val INITIALIZATION_VECTOR = "iv"
        const val ENCRYPTED_SYMMETRIC_KEY = "symKey"
        const val CLOUD_PUBLIC_KEY = "cloudPubKey"
        const val ENVIRONMENT = "environment"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
