/*
 * Holds a generic error response body read by Gson; only the error flag must be given, and type,
 * description and message stay null when absent.
 */
package com.bratelor.core.restclient.model.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class DefaultError(

    @SerializedName("type") val type: String? = null,

    @SerializedName("error_description") val errorDescription: String? = null,

    @SerializedName("error") val isError: Boolean,

    @SerializedName("message") val message: String? = null

) : Serializable {

    companion object {

        private const val serialVersionUID = 1L
    }
}
