/*
 * Pairs a hub identifier with a nonce for Gson mapping; the property hubZigbeeID is read from the
 * JSON key "hubId" through the Field constants.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HubNonce(
    @field:SerializedName(Field.HUB_ZIGBEE_ID)
    val hubZigbeeID: String,
    @field:SerializedName(Field.NONCE)
    val nonce: String
): Serializable {
    private object Field {
        const val HUB_ZIGBEE_ID = "hubId"
        const val NONCE = "nonce"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
