/*
 * Pairs an error tree with the id of the request it came from and renders both as one message, the
 * id line first, then the aggregated error text.
 */
package com.bratelor.core.restclient.model.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ErrorWrapper<T : Enum<T>>(

    @SerializedName("requestId") val requestId: String,

    @SerializedName("error") val error: ErrorContainer<T>

) : Serializable {

    val message: String
        get() = "Error on request $requestId" + '\n' + error.messageAggregate

    companion object {
        private const val serialVersionUID = 1L
    }

}
