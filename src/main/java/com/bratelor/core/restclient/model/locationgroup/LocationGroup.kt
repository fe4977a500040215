/*
 * Location group record read by Gson, with Joda DateTime timestamps and a required parent
 * reference; it also supports Java serialization.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * externalLocationGroupId comes from the JSON key externalId; only it and description are typed
 * nullable.
 */
data class LocationGroup(
        @SerializedName("locationGroupId")
        val locationGroupId: String,

        @SerializedName("externalId")
        val externalLocationGroupId: String?,

        @SerializedName("name")
        val name: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("createdDate")
        val createdDate: DateTime,

        @SerializedName("lastUpdatedDate")
        val lastUpdatedDate: DateTime,

        @SerializedName("parent")
        val parent: LocationGroupParent

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
