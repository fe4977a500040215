/*
 * Holds the radio and dongle status of a hub as one flat JSON object, with a flag for each radio's
 * detection, function and enablement plus optional identifiers. Each SerializedName fixes the wire
 * key, so Kotlin property names can differ from it, as the is-prefixed Booleans do. The null
 * defaults apply only when the class is built in Kotlin code, and every Boolean has to be supplied
 * there.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("zwaveRadioDetected") public val isZwaveRadioDetected: Boolean,
    @SerializedName("zwaveRadioFunctional") public val isZwaveRadioFunctional: Boolean,
    @SerializedName("zwaveRadioEnabled") public val isZwaveRadioEnabled: Boolean,
    @SerializedName("zigbeeRadioDetected") public val isZigbeeRadioDetected: Boolean,
    @SerializedName("zigbeeRadioFunctional") public val isZigbeeRadioFunctional: Boolean,
    @SerializedName("zigbeeRadioEnabled") public val isZigbeeRadioEnabled: Boolean,
    @SerializedName("zigbeeEui") public val zigbeeEui: String? = null,
    @SerializedName("dongleFirstOnline") public val dongleFirstOnline: String? = null,
    @SerializedName("dongleFunctional") public val isDongleFunctional: Boolean,
    @SerializedName("zigbeeUnsecureRejoin") public val isZigbeeUnsecureRejoin: Boolean,
    @SerializedName("zwaveNodeID") public val zwaveNodeId: String? = null,
    @SerializedName("zwaveStaticDsk") public val zwaveStaticDsk: String? = null,
    @SerializedName("zwaveSucID") public val zwaveSucId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
