package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A JSON model of a child device summary
 */
data class ChildDeviceSummary(

    /**
     * A unique guid representing ID for device
     */
    @SerializedName("deviceId")
    val deviceId: String

) : Serializable {

    /**
     * Fixed version for Java serialization; change it only when the serialized form changes
     * incompatibly.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
