/*
 * Reads a named hub feature with its enabled flag from JSON and maps the free-form name onto a
 * known Type when read.
 */
package com.bratelor.core.restclient.model.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ArrayUtil

import java.io.Serializable

data class Feature(
        @SerializedName("name") private val _name: String,
        @SerializedName("enabled") public val enabled: Boolean
) : Serializable {
    enum class Type(val value: String) {
        ZIGBEE3("zigbee3"),
        ZWAVE_S2("zwaveS2"),
        UNKNOWN(""); // Helper value to handle any unknown hub feature names

        companion object {
            internal fun from(value: String): Type {
                // Compares ignoring case, so a server name of "ZWAVES2" still selects ZWAVE_S2.
                return ArrayUtil.firstOrDefault(Type.values(), UNKNOWN) { it.value.equals(value, ignoreCase = true)}
            }
        }
    }

    /**
     * Derived again from the raw name on every read rather than stored, so only the original name
     * string is serialized.
     */
    public val type: Type get() = Type.from(_name)

    companion object {
        private const val serialVersionUID = 1L
    }
}
