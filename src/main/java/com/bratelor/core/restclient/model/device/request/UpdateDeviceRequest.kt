/*
 * Request body that updates a device's label, which Gson writes as the single label field.
 */
package com.bratelor.core.restclient.model.device.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateDeviceRequest(
        @SerializedName("label")
        val label: String): Serializable
{
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
