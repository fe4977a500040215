/*
 * Holds one component's slice of a device's status, capability id to attribute to AttributeState,
 * matching one entry of DeviceStatus.componentStatusMap; the public getter passes the private map
 * through MapUtil.toImmutableMap on every read.
 */
package com.bratelor.core.restclient.model.device.status

import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class ComponentStatus internal constructor(
        val deviceId: String,
        val componentId: String,
        private val _capabilityStatusMap: Map<String, Map<String, AttributeState>>
) : Serializable {

    val capabilityStatusMap: Map<String, Map<String, AttributeState>>
        get() = MapUtil.toImmutableMap(_capabilityStatusMap)

    companion object {
        private const val serialVersionUID = 1L
    }
}
