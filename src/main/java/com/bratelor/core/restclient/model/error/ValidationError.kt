/*
 * Holds a validation error response in the generic error shape, except that its message carries a
 * list of error strings.
 */
package com.bratelor.core.restclient.model.error

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

internal data class ValidationError(

    @SerializedName("type") val type: String? = null,

    @SerializedName("error_description") val errorDescription: String? = null,

    @SerializedName("error") val isError: Boolean,

    @SerializedName("message") val message: Message? = null
) : Serializable {

    /**
     * Gson fills the private backing list from "errors"; callers read it only through the errors
     * getter.
     */
    class Message(
        @SerializedName("errors")
        private val _errors: List<String>
    ) : Serializable {
        /**
         * Each read passes the backing list through ListUtil.toImmutableList.
         */
        val errors: List<String>
            get() = ListUtil.toImmutableList(_errors)

        companion object {

            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
