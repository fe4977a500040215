package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Defers the upstream so that it is observed on the scheduler of the thread that subscribes (or io).
 */
class ForceSubscribeOnThreadSingleTransformer<T> : SingleTransformer<T, T> {

    /**
     * The defer waits until subscription to pick the scheduler, so it is chosen on the subscribing
     * thread each time.
     */
    override fun apply(upstream: Single<T>): Single<T> =
            Single.defer(SingleObserveOnCallable(upstream))
}
