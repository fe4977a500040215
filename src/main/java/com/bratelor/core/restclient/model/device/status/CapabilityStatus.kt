/*
 * Groups the AttributeState entries of one capability on one component of a device; the private
 * map is never exposed directly, and every read of attributeStateMap goes through
 * MapUtil.toImmutableMap.
 */
package com.bratelor.core.restclient.model.device.status

import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class CapabilityStatus internal constructor(
        val deviceId: String,
        val componentId: String,
        val capabilityId: String,
        private val _attributeStateMap: Map<String, AttributeState>
) : Serializable {

    val attributeStateMap: Map<String, AttributeState>
        get() = MapUtil.toImmutableMap(_attributeStateMap)

    companion object {
        private const val serialVersionUID = 1L
    }
}
