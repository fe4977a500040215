/*
 * Wraps one location reference; Gson maps the JSON key id to locationId.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationGroupChild(
        @SerializedName("id")
        val locationId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
