package com.bratelor.core.restclient.internal.device.ocf.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Default location request model.
 *
 * @param locationId the identifier of the location.
 * @param roomId the identifier of the room.
 * @param expiresInMs the expire time for configuration.
 */
data class OcfDefaultLocationRequest(
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("roomId")
        val roomId: String?,
        @SerializedName("expiresIn")
        val expiresInMs: Long): Serializable {

    /**
     * expiresInMs is sent under "expiresIn" exactly as passed from setOcfDefaultLocation; no unit
     * conversion happens here.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
