/*
 * Describes a paid-subscription event for a location: the provider, and optional Canopy
 * subscription details whose raw string list is converted into PaidServiceType values when read.
 */
package com.bratelor.core.restclient.model.sse.event.security

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.adt.service.PaidServiceType
import com.bratelor.core.restclient.model.sse.event.EventData

import java.io.Serializable

data class PaidSubscriptionsEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("provider") val provider: Provider,
    @SerializedName("canopySubscriptionInfo") val _canopySubscriptionInfo: CanopyPaidSubscriptionInfo? = null
) : EventData {
    @Enumerable(defaultName = "unknown")
    enum class Provider {
        @SerializedName("CANOPY") CANOPY,
        UNKNOWN
    }

    data class CanopyPaidSubscriptionInfo(
        @SerializedName("subscriptions") private val _subscriptions: List<String>
    ) : Serializable {
        /**
         * The list is rebuilt on every access and is not cached. Because map converts one element
         * at a time, the original order and any duplicate strings are kept, so ["a","a"] yields
         * two entries.
         */
        val subscriptions: List<PaidServiceType>
            get() = _subscriptions.map { PaidServiceType.Companion.from(it) }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
