/*
 * Holds one pair that Gson reads from the keys "command" and "value"; Description keeps a list of
 * these as its enum commands.
 */
package com.bratelor.core.restclient.model.capabilities.attribute

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CapabilityAttributeCommand(
    @SerializedName("command") val command: String, // required
    @SerializedName("value") val value: String // required
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
