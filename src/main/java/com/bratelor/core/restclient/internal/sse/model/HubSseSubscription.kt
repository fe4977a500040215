package com.bratelor.core.restclient.internal.sse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of a hub's current SSE subscription.
 *
 * @param subscriptionId Id of the subscription.
 * @param registrationUrl Url configured for this hub to
 * receive SSE registrations.
 * @param name Name of this subscription.
 * @param subscriptionFilters Filters included in this subscription.
 */
data class HubSseSubscription(
        @SerializedName("subscriptionId")
        val subscriptionId: String,

        @SerializedName("registrationUrl")
        val registrationUrl: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("subscriptionFilters")
        val subscriptionFilters: List<HubSseSubscriptionFilter>
) : Serializable
{
    companion object
    {
        // The fixed UID keeps Java-serialized instances readable while the fields stay compatible.
        // Change it when they stop being compatible.
        private const val serialVersionUID = 1L
    }
}
