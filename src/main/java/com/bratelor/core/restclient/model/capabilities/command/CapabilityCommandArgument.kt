/*
 * A named command argument parsed from JSON; isOptional is null when the key is absent, and the
 * schema stays as wrapped raw JSON.
 */
package com.bratelor.core.restclient.model.capabilities.command

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper

import java.io.Serializable

data class CapabilityCommandArgument(
    @SerializedName("name") val name: String,
    @SerializedName("optional") val isOptional: Boolean? = null,
    @SerializedName("schema") private val _schema: JsonElementWrapper) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * asJsonObject throws IllegalStateException when the stored schema is not a JSON object.
     */
    fun getSchema(): JsonObject {
        return _schema.jsonElement.asJsonObject
    }

}
