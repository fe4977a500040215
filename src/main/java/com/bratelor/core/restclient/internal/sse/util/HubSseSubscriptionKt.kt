/*
 * Converts a hub subscription into the public SseSubscription, copying its id, registration URL
 * and name and converting each of its filters in order.
 */
package com.bratelor.core.restclient.internal.sse.util

import com.bratelor.core.restclient.internal.sse.model.HubSseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscription

internal fun HubSseSubscription.toSseSubscription() : SseSubscription =
        SseSubscription(
            subscriptionId = subscriptionId,
            registrationUrl = registrationUrl,
            name = name,
            subscriptionFilters = subscriptionFilters.toSseSubscriptionFilters()
        )
