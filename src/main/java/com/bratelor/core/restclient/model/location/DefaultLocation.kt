/*
 * Gson-mapped serializable holder for a single location identifier, read from the locationId
 * field.
 */
package com.bratelor.core.restclient.model.location

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DefaultLocation(
    @SerializedName("locationId")
    val locationId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
