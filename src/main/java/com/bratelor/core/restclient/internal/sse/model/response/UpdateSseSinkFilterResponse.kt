/*
 * Holds the Gson-mapped reply to updating a sink filter, which carries only the updated filter
 * under the "sinkFilter" key.
 */
package com.bratelor.core.restclient.internal.sse.model.response

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import java.io.Serializable

data class UpdateSseSinkFilterResponse(
    @SerializedName("sinkFilter") val sseSinkFilter: SseSinkFilter
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
