/*
 * Serializable capability that Gson maps from the JSON keys id and version, where version may be
 * null.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A BrateLor capability.
 */
data class Capability(
        @SerializedName("id")
        val id: String,
        @SerializedName("version")
        val version: Int? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
