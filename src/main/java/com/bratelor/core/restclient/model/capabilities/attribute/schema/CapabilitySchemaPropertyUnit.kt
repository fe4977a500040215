/*
 * Lists the unit names a property accepts, read from the JSON key "enum", along with an optional
 * default unit.
 */
package com.bratelor.core.restclient.model.capabilities.attribute.schema

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class CapabilitySchemaPropertyUnit(
    @SerializedName("enum") val _supportedUnits: List<String>? = null,
    @SerializedName("default") val default: String? = null,
) : Serializable {

    /**
     * Gives the unit list after it passes through ListUtil.toImmutableList; the property itself is
     * also public.
     */
    fun getSupportedUnits(): List<String>? {
        return ListUtil.toImmutableList(_supportedUnits)
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
