/*
 * Serializable request body that Gson writes as an "items" array of deviceId objects.
 */
package com.bratelor.core.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the devices to add to a room.
 */
internal data class AddDevicesToRoomRequest(@SerializedName("items")
                                            val devices: List<AddDeviceToRoomRequest>) : Serializable {

    companion object {
        /**
         * Serialized forms must carry this same id to deserialize.
         */
        private const val serialVersionUID: Long = 1
    }
}
