/*
 * Implements the subscription operations against a hub's REST endpoints. Each method reads the
 * current hub data, passes its identifier, base URL and access token as headers to
 * HubSseConnectService, and maps the returned HubSseSubscription to the public SseSubscription.
 * The provider is called when a method is invoked, not when the returned Rx stream is subscribed.
 * A stream built earlier therefore keeps the hub it was built for.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.configuration.ConnectedHubData
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.sse.model.HubSseSubscription
import com.bratelor.core.restclient.internal.sse.model.HubSubscriptionRequest
import com.bratelor.core.restclient.internal.sse.util.toHubSseSubscriptionFilters
import com.bratelor.core.restclient.internal.sse.util.toSseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The hub data comes from a function so that each request sees whichever hub data is current. It
 * is read once per method call, so the three header values always come from the same read.
 */
internal class HubSseConnectRepository(
    private val service: HubSseConnectService,
    private val connectedHubDataProvider: () -> ConnectedHubData
) : Repository, SseConnectOperations {

    /**
     * Creates the subscription on the hub with a fixed name and transport type. The caller's
     * filters are converted to the hub filter model, and an empty list is not checked for here.
     */
    override fun createInactiveSubscription(filters: List<SseSubscriptionFilter>): Single<SseSubscription> {
        val connectedHubData = connectedHubDataProvider()
        return service.createInactiveSubscription(
            connectedHubData.hubIdentifier,
            connectedHubData.hubBaseUrl,
            connectedHubData.hubAccessToken.toAuthorizationHeaderValue(),
            HubSubscriptionRequest.Create(
                name = "Android SSE Subscription",
                transportType = HUB_SSE_SUBSCRIPTION_TRANSPORT_TYPE,
                filters = filters.toHubSseSubscriptionFilters()
            )
        ).map(CreateResultMapper)
    }

    /**
     * Touches no local state, so the service's completion or error passes straight to the
     * subscriber.
     */
    override fun deleteSubscription(subscriptionId: String): Completable {
        val connectedHubData = connectedHubDataProvider()
        return service.deleteSubscription(
            connectedHubData.hubIdentifier,
            connectedHubData.hubBaseUrl,
            connectedHubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionId
        )
    }

    override fun getSubscriptionDetails(subscriptionId: String): Single<SseSubscription> {
        val connectedHubData = connectedHubDataProvider()
        return service.getSubscriptionDetails(
            connectedHubData.hubIdentifier,
            connectedHubData.hubBaseUrl,
            connectedHubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionId
        ).map(DetailsResultMapper)
    }

    /**
     * The Update body carries only the converted filters; the name and transport type set at
     * creation are not resent.
     */
    override fun updateSubscription(
        subscriptionId: String,
        filters: List<SseSubscriptionFilter>
    ): Single<SseSubscription> {
        val connectedHubData = connectedHubDataProvider()
        return service.updateSubscription(
            connectedHubData.hubIdentifier,
            connectedHubData.hubBaseUrl,
            connectedHubData.hubAccessToken.toAuthorizationHeaderValue(),
            subscriptionId,
            HubSubscriptionRequest.Update(
                filters = filters.toHubSseSubscriptionFilters()
            )
        ).map(UpdateResultMapper)
    }

    /**
     * All three mapper objects have the same body and delegate to toSseSubscription. Being
     * stateless singletons, each one is shared across all calls.
     */
    private object CreateResultMapper : Function<HubSseSubscription, SseSubscription> {
        override fun apply(subscription: HubSseSubscription): SseSubscription {
            return subscription.toSseSubscription()
        }
    }

    private object DetailsResultMapper : Function<HubSseSubscription, SseSubscription> {
        override fun apply(subscription: HubSseSubscription): SseSubscription {
            return subscription.toSseSubscription()
        }
    }

    private object UpdateResultMapper : Function<HubSseSubscription, SseSubscription> {
        override fun apply(subscription: HubSseSubscription): SseSubscription {
            return subscription.toSseSubscription()
        }
    }

    companion object {
        /**
         * Transport type code sent in every create request; it is fixed here and not taken from
         * the caller.
         */
        private const val HUB_SSE_SUBSCRIPTION_TRANSPORT_TYPE = 1
    }
}
