package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A model representing sub-object a shareable location
 */
data class SharedLocation(

    /**
     * A unique guid representing location's id
     */
    @SerializedName("locationId")
    val locationId: String
) : Serializable {

    /**
     * Fixed version for Java serialization; change it only when the serialized form changes
     * incompatibly.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
