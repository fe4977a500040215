/*
 * Holds a token from JSON key jwt and its provider from key authprovider, both declared non-null.
 */
package com.bratelor.core.restclient.model.device.ocf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JwtResponse(
    @SerializedName("jwt")
    val jwt: String,

    @SerializedName("authprovider")
    val authProvider: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
