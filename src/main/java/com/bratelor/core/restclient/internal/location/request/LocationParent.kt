/*
 * Gson payload that names a location group as a parent by id; type defaults to the only enum
 * constant, which serializes as "LOCATIONGROUP".
 */
package com.bratelor.core.restclient.internal.location.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal data class LocationParent(
    @SerializedName("id")
    val locationGroupId: String,
    @SerializedName("type")
    val type: Type = Type.LOCATION_GROUP
) : Serializable {
    enum class Type {
        @SerializedName("LOCATIONGROUP")
        LOCATION_GROUP
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
