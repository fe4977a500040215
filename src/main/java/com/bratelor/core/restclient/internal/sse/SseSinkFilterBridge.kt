/*
 * Adapts sink-filter operations to the subscription interface: filters become a sink-filter query,
 * and each returned sink filter is combined with a registration URL to build an SseSubscription.
 * The registration URL arrives only in the create response, so it is cached in registrationUrlMap,
 * keyed by sink filter id. Get and update need that entry and fail without it, while a completed
 * delete removes it.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.model.request.SseSinkFilterRequest
import com.bratelor.core.restclient.internal.sse.util.toSseSinkFilterQuery
import com.bratelor.core.restclient.internal.sse.util.toSseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

internal class SseSinkFilterBridge(
    private val sseSinkFilterOperations: SseSinkFilterOperations
): SseConnectOperations {

    /**
     * Lives as long as this bridge instance. ConcurrentHashMap lets Rx callbacks on different
     * threads write and read it.
     */
    private val registrationUrlMap = ConcurrentHashMap<String, String>()

    override fun createInactiveSubscription(filters: List<SseSubscriptionFilter>): Single<SseSubscription> {
        return sseSinkFilterOperations.createSseSinkFilter(
            SseSinkFilterRequest.Create(
                name = "Android-SSE-Subscription",
                query = filters.toSseSinkFilterQuery()
            )
        ).doOnSuccess { response ->
            registrationUrlMap[response.sseSinkFilter.sinkFilterId] = response.registrationUrl
        }.map { response ->
            try {
                // If conversion fails, the sink filter just created is deleted before rethrowing,
                // so no filter is left behind that the caller never received. The delete also
                // drops the cached URL stored just above.
                response.toSseSubscription()
            } catch (e: Exception) {
                // Completable.blockingGet returns a delete error rather than throwing it, so the
                // subscriber always sees the conversion exception.
                deleteSubscription(response.sseSinkFilter.sinkFilterId).blockingGet()
                throw e
            }
        }
    }

    override fun deleteSubscription(subscriptionId: String): Completable {
        return sseSinkFilterOperations.deleteSseSinkFilter(subscriptionId)
            .doOnComplete {
                registrationUrlMap.remove(subscriptionId)
            }
    }

    override fun getSubscriptionDetails(subscriptionId: String): Single<SseSubscription> {
        return sseSinkFilterOperations.getSseSinkFilter(subscriptionId)
            .map { sseSinkFilter ->
                val registrationUrl = registrationUrlMap[subscriptionId]
                // The network request has already run when this check fails. error() throws
                // IllegalStateException, which map turns into an error signal.
                if (registrationUrl == null) {
                    error("Unable to retrieve registrationUrl. Only subscriptions created during this session can be fetched.")
                } else {
                    sseSinkFilter.toSseSubscription(registrationUrl)
                }
            }
    }

    override fun updateSubscription(subscriptionId: String, filters: List<SseSubscriptionFilter>): Single<SseSubscription> {
        return sseSinkFilterOperations.updateSseSinkFilter(
            subscriptionId,
            SseSinkFilterRequest.Update(
                query = filters.toSseSinkFilterQuery()
            )
        ).map { sseSinkFilter ->
            val registrationUrl = registrationUrlMap[subscriptionId]
            // The update has already been applied remotely when a missing URL makes this fail.
            if (registrationUrl == null) {
                error("Unable to retrieve registrationUrl. Only subscriptions created during this session can be updated.")
            } else {
                sseSinkFilter.toSseSubscription(registrationUrl)
            }
        }
    }

    companion object
}
