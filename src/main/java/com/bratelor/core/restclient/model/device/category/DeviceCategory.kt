/*
 * Serializable holder for one category name, which Gson reads from the JSON key "name".
 */
package com.bratelor.core.restclient.model.device.category

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceCategory(
        @SerializedName("name")
        val name: String
) : Serializable {
    companion object { private const val serialVersionUID = 1L }
}
