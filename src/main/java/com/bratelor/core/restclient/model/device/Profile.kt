/*
 * Serializable holder for a profile id, which Gson reads from the JSON key "id".
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Profile(
        @SerializedName("id")
        val id: String
) : Serializable {
    companion object { private const val serialVersionUID = 1L }
}
