/*
 * Gson-mapped historian action that pairs a device action with a raw action type string, which the
 * type getter resolves to the Type enum.
 */
package com.bratelor.core.restclient.model.historian

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ArrayUtil
import java.io.Serializable

data class Action(
        @SerializedName("actionType") private val _type: String,
        @SerializedName("deviceAction") val deviceAction: DeviceAction
) : Serializable {
    enum class Type (val type: String){
        DEVICE_COMMAND("DEVICE_COMMAND"),
        UNKNOWN("");

        companion object {
            /**
             * Matching ignores case, so "device_command" resolves to DEVICE_COMMAND.
             */
            @JvmStatic
            fun from(type: String?): Type = ArrayUtil.firstOrDefault(values(), UNKNOWN) { it.type.equals(type, true) }
        }
    }

    val type: Type
        get() = Type.from(_type)

    companion object {
        private const val serialVersionUID = 1L
    }
}
