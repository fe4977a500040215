/*
 * Names one capability attribute on a device component; unlike the other models here, its fields
 * carry no SerializedName.
 */
package com.bratelor.core.restclient.model.sse

import java.io.Serializable

data class DeviceCapabilityInfo(

    val deviceId: String,

    val attribute: String,

    val capabilityId: String,

    val componentId: String

) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
