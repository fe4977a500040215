/*
 * Holds one user of a location as read from JSON, with id taken from the uuid key; the account id
 * may be absent and defaults to null.
 */
package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationUser(
        @SerializedName("uuid") val id: String,
        @SerializedName("samsungAccountId") val samsungAccountId: String?  = null,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String
) : Serializable  {
    companion object {
        private const val serialVersionUID = 1L
    }
}
