/*
 * Delivers each item, error and completion of a Flowable on the RxJava IO scheduler; subscription
 * itself is not moved.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class ToIoFlowableTransformer<T> : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream.observeOn(Schedulers.io())
    }
}
