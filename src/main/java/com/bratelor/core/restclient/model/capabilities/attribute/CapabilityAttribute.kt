/*
 * Models a capability attribute that Gson reads from JSON, with each JSON key set by
 * @SerializedName. The nested Description carries an optional schema, setter and list of enum
 * commands. Both classes are Java Serializable, and each pins its serialVersionUID so that
 * serialized instances stay readable across builds.
 */
package com.bratelor.core.restclient.model.capabilities.attribute

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.capabilities.attribute.schema.CapabilitySchema
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class CapabilityAttribute(
    @SerializedName("name") val name: String, // required
    @SerializedName("description") val description: Description // required
) : Serializable {
    data class Description(
        @SerializedName("schema") val schema: CapabilitySchema? = null,
        @SerializedName("setter") val setter: String? = null,
        @SerializedName("enumCommands") private val _enumCommands: List<CapabilityAttributeCommand>? = null,
    ) : Serializable {

        /**
         * Callers read enum commands only through this accessor, which passes the private
         * Gson-filled field through ListUtil.toImmutableList.
         */
        fun getEnumCommands(): List<CapabilityAttributeCommand>? {
            return ListUtil.toImmutableList(_enumCommands)
        }

        companion object {
            private const val serialVersionUID = 1L
        }

    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
