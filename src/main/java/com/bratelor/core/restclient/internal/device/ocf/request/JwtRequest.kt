package com.bratelor.core.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.ocf.JwtScope

import java.io.Serializable

/**
 * JWT token request model.
 *
 * @param locationId the identifier of the location.
 * @param roomId the identifier of the room.
 * @param scopes the JWT scopes.
 * @param deviceVerify the device verification value.
 * @param samsungAccountGuid the account uuid.
 */
data class JwtRequest(
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("roomId")
        val roomId: String?,
        @SerializedName("scope")
        val scopes: List<JwtScope>,
        @SerializedName("deviceVerify")
        val deviceVerify: String?,
        @SerializedName("uid")
        val samsungAccountGuid: String?): Serializable {

    /**
     * Gson uses the annotated names, so scopes is sent as "scope" and samsungAccountGuid as "uid";
     * renaming a property leaves the JSON unchanged. The fixed serialVersionUID keeps the
     * Serializable form stable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
