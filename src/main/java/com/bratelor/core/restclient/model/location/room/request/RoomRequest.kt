/*
 * Gson request body naming a room and its optional background image.
 */
package com.bratelor.core.restclient.model.location.room.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson writes these private fields by reflection, but Kotlin callers cannot read them back.
 */
data class RoomRequest (
    @SerializedName("name")
    private val name: String,

    @SerializedName("backgroundImage")
    private val backgroundImage: String?
    ) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
