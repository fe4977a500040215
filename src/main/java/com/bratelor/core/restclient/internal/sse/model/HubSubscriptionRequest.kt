package com.bratelor.core.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * filters is declared in the base constructor, so Gson writes it as "subscriptionFilters" for both
 * Create and Update. Only Create also sends name and version.
 */
sealed class HubSubscriptionRequest(
        @SerializedName("subscriptionFilters")
        val filters: List<HubSseSubscriptionFilter>
) : Serializable
{
    /**
     * A hub subscription creation request.
     *
     * @param name Name of the subscription to create.
     * @param version Version number of this subscription.
     * @param filters Filters to include in this subscription.
     */
    class Create(
            @SerializedName("name")
            val name: String,

            @SerializedName("version")
            val version: Int,

            filters: List<HubSseSubscriptionFilter>
    ) : HubSubscriptionRequest(filters)
    {
        companion object
        {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A hub subscription update request.
     *
     * @param filters Filters to include in this subscription.
     */
    class Update(
            filters: List<HubSseSubscriptionFilter>
    ) : HubSubscriptionRequest(filters)
    {
        companion object
        {
            private const val serialVersionUID = 1L
        }
    }

    // Each nested class keeps its own UID. Java serialization checks parent and subclass UIDs
    // separately.
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
