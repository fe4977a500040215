/*
 * Subscribes to the upstream Flowable on the io scheduler, leaving downstream signals on the
 * thread the upstream emits them.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class OnIoFlowableTransformer<T>: FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream
                    .subscribeOn(Schedulers.io())

}
