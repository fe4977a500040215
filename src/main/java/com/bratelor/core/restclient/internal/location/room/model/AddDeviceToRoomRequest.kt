package com.bratelor.core.restclient.internal.location.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the device to add to a room.
 */
internal data class AddDeviceToRoomRequest(@SerializedName("deviceId")
                                           val deviceId: String) : Serializable {

    companion object {
        /**
         * Fixed so Java deserialization still accepts instances written before this class was
         * recompiled.
         */
        private const val serialVersionUID: Long = 1
    }
}
