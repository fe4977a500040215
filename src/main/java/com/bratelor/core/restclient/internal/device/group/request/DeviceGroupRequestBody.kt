/*
 * Defines the Gson request bodies for creating or updating a device group. Each field is written
 * under its annotated JSON name, and every class also implements Java Serializable.
 */
package com.bratelor.core.restclient.internal.device.group.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.group.DeviceGroupType
import com.bratelor.core.restclient.model.device.group.GroupDeviceConfiguration

import java.io.Serializable

sealed class DeviceGroupRequestBody : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * type defaults to null, so callers may create a group without giving a groupType.
     */
    data class Create(
        @SerializedName("groupName") val name: String,
        @SerializedName("devices") val deviceConfigurations: List<GroupDeviceConfiguration>,
        @SerializedName("groupType") val type: DeviceGroupType? = null
    ) : DeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * Unlike Create, Update has no groupType field, so an update request never sends one.
     */
    data class Update(
        @SerializedName("groupName") val name: String,
        @SerializedName("devices") val deviceConfigurations: List<GroupDeviceConfiguration>
    ) : DeviceGroupRequestBody() {

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
}
