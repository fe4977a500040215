/*
 * Serializable Gson request body carrying one user's email under the JSON key "email".
 */
package com.bratelor.core.restclient.internal.location.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("ConstructorParameterNaming")
internal data class LocationUserRequest(
    @SerializedName("email")
    val email: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
