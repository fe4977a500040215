/*
 * Gson request bodies for the subscription endpoints. The shared list serializes as
 * "subscriptionFilters"; Create adds a name and version, while Update sends only filters.
 */
package com.bratelor.core.restclient.internal.sse

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import java.io.Serializable

sealed class SubscriptionRequest(
    @SerializedName("subscriptionFilters")
    val filters: List<SseSubscriptionFilter>
) : Serializable {

    @Suppress("MagicNumber")
    class Update(
        filters: List<SseSubscriptionFilter>
    ) : SubscriptionRequest(filters) {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    @Suppress("MagicNumber")
    class Create(
        @SerializedName("name")
        val name: String,
        @SerializedName("version")
        val version: Int,
        filters: List<SseSubscriptionFilter>
    ) : SubscriptionRequest(filters) {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /**
         * Java serialization checks serialVersionUID per class, so the base and each subclass
         * declare their own.
         */
        private const val serialVersionUID = 1L
    }
}
