/*
 * Serializable device group read by Gson, holding ids, a name, a type and two lists that stay
 * private behind getters.
 */
package com.bratelor.core.restclient.model.device.group

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.Capability
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class DeviceGroup (
        @SerializedName("deviceGroupId")
        val id: String,
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("groupName")
        val name: String,
        @SerializedName("groupType")
        val type: DeviceGroupType,
        @SerializedName("devices")
        private val _deviceConfigurations: List<GroupDeviceConfiguration>,
        @SerializedName("deviceGroupCapabilities")
        private val _groupCapabilities: List<Capability>
) : Serializable {
    companion object { private const val serialVersionUID = 1L }

    /**
     * Both getters pass their private list through ListUtil.toImmutableList on every call, and
     * callers reach the lists only this way. The private lists still take part in the data class's
     * equals, hashCode and copy.
     */
    fun getDeviceConfigurations(): List<GroupDeviceConfiguration> =
            ListUtil.toImmutableList(_deviceConfigurations)
    fun getGroupCapabilities(): List<Capability> = ListUtil.toImmutableList(_groupCapabilities)
}
