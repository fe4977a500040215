package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Defers the upstream so that it is observed on the scheduler of the thread that subscribes (or io).
 */
class ForceSubscribeOnThreadFlowableTransformer<T> : FlowableTransformer<T, T> {

    /**
     * The defer waits until subscription to pick the scheduler, so it is chosen on the subscribing
     * thread each time.
     */
    override fun apply(upstream: Flowable<T>): Flowable<T> =
            Flowable.defer(FlowableObserveOnCallable(upstream))
}
