/*
 * Defines the Gson request bodies for sink filters: every variant sends the shared query under
 * "query", Create also sends a "filterName", and Update sends the query alone.
 */
package com.bratelor.core.restclient.internal.sse.model.request

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import java.io.Serializable

sealed class SseSinkFilterRequest(

    @SerializedName("query") val query: SseSinkFilter.Query

) : Serializable {

    class Create(

        @SerializedName(value = "filterName")
        val filterName: String,

        query: SseSinkFilter.Query

    ) : SseSinkFilterRequest(query) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Update carries no name, so its JSON holds only the query.
     */
    class Update(
        query: SseSinkFilter.Query

    ) : SseSinkFilterRequest(query) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
