/*
 * Serializable request body that Gson writes as a "devices" array of id strings, which may be
 * null.
 */
package com.bratelor.core.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the devices to delete from a room.
 */
internal data class DeleteDevicesFromRoomRequest(@SerializedName("devices")
                                                 val deviceIds: List<String?>) : Serializable {

    companion object {
        /**
         * Serialized forms must carry this same id to deserialize.
         */
        private const val serialVersionUID: Long = 1
    }
}
