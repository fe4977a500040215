/*
 * Pairs a device id with its full component status tree and offers a lookup of one attribute by
 * component, capability and attribute id.
 */
package com.bratelor.core.restclient.model.device.status

import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class DeviceStatus internal constructor(
        val deviceId: String,
        private val _components: Map<String, Map<String, Map<String, AttributeState>>>
) : Serializable {

    val componentStatusMap: Map<String, Map<String, Map<String, AttributeState>>>
        get() = MapUtil.toImmutableMap(_components)

    /**
     * Walks componentStatusMap down three levels and gives null as soon as any key is missing.
     * Since componentId comes first and has a default, callers that skip it must name the other
     * arguments, e.g. getAttributeState(capabilityId = "switch", attributeId = "switch") reads the
     * "main" component.
     */
    fun getAttributeState(
            componentId: String = DEFAULT_COMPONENT_ID,
            capabilityId: String,
            attributeId: String
    ): AttributeState? =
        componentStatusMap[componentId]?.get(capabilityId)?.get(attributeId)

    companion object {
        const val DEFAULT_COMPONENT_ID = "main"
        private const val serialVersionUID = 1L
    }
}
