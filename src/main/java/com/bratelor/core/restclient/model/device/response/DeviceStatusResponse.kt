/*
 * Gson target for a device status reply, nesting component id, capability id and attribute id down
 * to each AttributeState, the same layout DeviceStatus holds.
 */
package com.bratelor.core.restclient.model.device.response

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.status.AttributeState
import java.io.Serializable

data class DeviceStatusResponse(
        @SerializedName("components")
        val components: Map<String, Map<String, Map<String, AttributeState>>>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
