/*
 * RxJava transformer that ties a stream's lifetime to filter registration. Subscribing adds the
 * filters to the shared SseFilterManager, and cancel, completion or error removes them. Two
 * subscribers holding one filter raise its count to 2.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.model.sse.SseSubscriptionFilter
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

internal class SubscriptionFilterTransformer<T : Any>(
    private val filterManager: SseFilterManager,
    private val filters: List<SseSubscriptionFilter>
) : FlowableTransformer<T, T> {

    constructor(
        filterManager: SseFilterManager,
        vararg filters: SseSubscriptionFilter
    ) : this(filterManager, filters.toList())

    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream
        .doOnSubscribe { filterManager.addFilters(filters) }
        .doFinally { filterManager.removeFilters(filters) }
}
