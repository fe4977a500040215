/*
 * Holds one device action record read from JSON keys named as its fields, with an integer result
 * code, and is Java-serializable.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceAction(
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("deviceName")
    val deviceName: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("resultCode")
    val resultCode: Int
) : Serializable {
    companion object {
        /**
         * A fixed version ID keeps serialized forms compatible.
         */
        private const val serialVersionUID = 1L
    }
}
