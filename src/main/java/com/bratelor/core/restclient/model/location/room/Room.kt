/*
 * Room data that Gson maps from JSON keys named like each property; it also supports Java
 * serialization.
 */
package com.bratelor.core.restclient.model.location.room

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Room(
    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("roomId")
    val roomId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("backgroundImage")
    val backgroundImage: String?


) : Serializable {
    companion object {
        /**
         * Changing this value makes Room instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
    }
