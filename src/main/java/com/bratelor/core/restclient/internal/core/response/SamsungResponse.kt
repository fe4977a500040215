package com.bratelor.core.restclient.internal.core.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defines a response returned by the API with a code, a message and its data.
 */
data class SamsungResponse<T> (
    @SerializedName("code") val code : Int,
    @SerializedName("message") val message : String,
    @SerializedName("data") val data : T?
) : Serializable {
    /**
     * A fixed serialVersionUID keeps serialized responses compatible; data may be null when the
     * payload omits it.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
