/*
 * Serializable holder for one component id in a group device entry, read from the JSON key "id".
 */
package com.bratelor.core.restclient.model.device.group

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GroupComponent(
        @SerializedName("id")
        val id: String
) : Serializable {
    companion object { private const val serialVersionUID = 1L }
}
