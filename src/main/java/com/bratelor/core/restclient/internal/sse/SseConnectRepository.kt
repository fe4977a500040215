/*
 * Implements SseConnectOperations by forwarding each call to SseConnectService. Filters are
 * wrapped in the matching SubscriptionRequest body; reads and deletes pass the id straight
 * through.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import io.reactivex.Completable
import io.reactivex.Single

class SseConnectRepository(private val service: SseConnectService) : Repository, SseConnectOperations {
    /**
     * Every created subscription carries the same fixed name and version, 20180705, so only the
     * filter list varies between calls.
     */
    override fun createInactiveSubscription(filters: List<SseSubscriptionFilter>): Single<SseSubscription> {
        val name = "Android SSE Subscription"
        val version = 20180705
        return service.createInactiveSubscription(
            SubscriptionRequest.Create(
                name,
                version,
                filters
            )
        )
    }

    override fun getSubscriptionDetails(subscriptionId: String): Single<SseSubscription> =
        service.getSubscriptionDetails(subscriptionId)

    /**
     * The Update body holds only the filter list; the name and version are not sent again.
     */
    override fun updateSubscription(subscriptionId: String, filters: List<SseSubscriptionFilter>): Single<SseSubscription> =
        service.updateSubscription(subscriptionId, SubscriptionRequest.Update(filters))

    override fun deleteSubscription(subscriptionId: String): Completable = service.deleteSubscription(subscriptionId)
}
