/*
 * Forwards each subscription operation to an SseConnectOperations produced by a provider function,
 * so the real implementation is built on first use. The lazy() extension below wraps any such
 * provider in this class.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter

import io.reactivex.Completable
import io.reactivex.Single

// Defers creating the wrapped operations until the first call
internal open class SseConnectOperations_LazyWrappable(private val provider: () -> SseConnectOperations) :
    SseConnectOperations {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls run the provider
     * once. If the provider throws, the next call runs it again.
     */
    private val delegate by lazy(provider)

    override fun createInactiveSubscription(filters: List<SseSubscriptionFilter>): Single<SseSubscription> =
        operations.createInactiveSubscription(filters)

    override fun deleteSubscription(subscriptionId: String): Completable =
        operations.deleteSubscription(subscriptionId)

    override fun getSubscriptionDetails(subscriptionId: String): Single<SseSubscription> =
        operations.getSubscriptionDetails(subscriptionId)

    override fun updateSubscription(
        subscriptionId: String,
        filters: List<SseSubscriptionFilter>
    ): Single<SseSubscription> = operations.updateSubscription(subscriptionId, filters)

    /**
     * Reading delegate through this getter is what triggers the provider on first use.
     */
    private val operations
        get() = delegate
}

/**
 * Overloads the lazy() extension for SseSinkFilterOperations by receiver type.
 */
internal fun (() -> SseConnectOperations).lazy(): SseConnectOperations =
    SseConnectOperations_LazyWrappable(this)
