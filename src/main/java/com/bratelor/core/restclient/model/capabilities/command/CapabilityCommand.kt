/*
 * Models a capability command that Gson reads from JSON: a name plus a nested Description holding
 * its argument list. Both classes are Serializable with fixed version ids.
 */
package com.bratelor.core.restclient.model.capabilities.command

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class CapabilityCommand(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: Description) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    data class Description(
        @SerializedName("arguments") private val _arguments: List<CapabilityCommandArgument>? = null)
        : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * The declared return type is non-null, so callers need no null check even when the JSON
         * omitted "arguments".
         */
        fun getArguments(): List<CapabilityCommandArgument> {
            return ListUtil.toImmutableList<CapabilityCommandArgument>(_arguments)
        }
    }
}
