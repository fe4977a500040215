/*
 * Reports, for one Zigbee EUI stored under the JSON key "euid", whether insecure rejoin is
 * enabled, read from the key "unsecureRejoinEnabled".
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InsecureRejoin(
    @field:SerializedName(Field.ZIGBEE_EUI)
    val zigbeeEui: String,
    @field:SerializedName(Field.INSECURE_REJOIN_ENABLED)
    val isInsecureRejoinEnabled: Boolean
) : Serializable {
    private object Field {
        const val ZIGBEE_EUI = "euid"
        const val INSECURE_REJOIN_ENABLED = "unsecureRejoinEnabled"
    }

    companion object {
        /**
         * Explicit fixed UID; changing it stops instances serialized with this value from being
         * deserialized.
         */
        private const val serialVersionUID = -352326878598749548L
    }
}
