/*
 * Carries a device group's status as read from JSON: its id and name, a status response per device
 * and a group-level aggregate map. Both maps stay private and are exposed through getters that
 * rebuild their result through MapUtil.toImmutableMap on each call.
 */
package com.bratelor.core.restclient.model.device.group.status

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class DeviceGroupStatus(
    @SerializedName("deviceGroupId")
    val deviceGroupId: String,
    @SerializedName("groupName")
    val deviceGroupName: String,
    @SerializedName("devices")
    private val _deviceStatusMap: Map<String, DeviceStatusResponse>,
    @SerializedName("groupAggregate")
    private val _aggregateCapabilityStatusMap: Map<String, Map<String, AttributeState>>
) : Serializable {

    /**
     * Keeps each device key and replaces its DeviceStatusResponse with that response's components
     * map, giving four string-keyed levels that end in AttributeState.
     */
    val deviceStatusMap: Map<String, Map<String, Map<String, Map<String, AttributeState>>>>
        get() {
            return MapUtil.toImmutableMap(_deviceStatusMap.mapValues {
                it.value.components
            })
        }

    val aggregateCapabilityStatusMap: Map<String, Map<String, AttributeState>> get() = MapUtil.toImmutableMap(_aggregateCapabilityStatusMap)

    companion object {
        private const val serialVersionUID = 1L
    }
}
