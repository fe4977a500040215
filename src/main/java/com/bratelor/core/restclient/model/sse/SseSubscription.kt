/*
 * Describes an SSE subscription as returned in JSON: its id, registration URL, name, version and
 * filter list. The raw filter list stays private. subscriptionFilters passes it through
 * ListUtil.toImmutableList on every read, and SseConnectionData checks requested filters against
 * it.
 */
package com.bratelor.core.restclient.model.sse

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class SseSubscription(

    @SerializedName("subscriptionId")
    val subscriptionId: String,

    @SerializedName("registrationUrl")
    val registrationUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("version")
    val version: Int,

    @SerializedName("subscriptionFilters")
    private val _subscriptionFilters: List<SseSubscriptionFilter>

) : Serializable {

    val subscriptionFilters: List<SseSubscriptionFilter>
        get() = ListUtil.toImmutableList(_subscriptionFilters)

    companion object {
        private const val serialVersionUID = 1L
    }

}
