/*
 * Declares the subscription calls the SSE code relies on: create, read, replace filters and
 * delete. Results are RxJava Single or Completable values, and SseConnectRepository implements
 * them over the Retrofit service.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import io.reactivex.Completable
import io.reactivex.Single

interface SseConnectOperations {
    fun createInactiveSubscription(filters: List<SseSubscriptionFilter>): Single<SseSubscription>

    fun getSubscriptionDetails(subscriptionId: String): Single<SseSubscription>

    fun updateSubscription(subscriptionId: String, filters: List<SseSubscriptionFilter>): Single<SseSubscription>

    fun deleteSubscription(subscriptionId: String): Completable
}
