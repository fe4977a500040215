/*
 * Holds the Gson-mapped reply to creating a sink filter: the created filter under "sinkFilter" and
 * the "registrationUrl" string returned with it.
 */
package com.bratelor.core.restclient.internal.sse.model.response

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import java.io.Serializable

data class CreateSseSinkFilterResponse(
    @SerializedName("sinkFilter") val sseSinkFilter: SseSinkFilter,
    @SerializedName("registrationUrl") val registrationUrl: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
