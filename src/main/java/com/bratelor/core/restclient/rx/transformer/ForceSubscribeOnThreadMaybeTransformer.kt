package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer

/**
 * Defers the upstream so that it is observed on the scheduler of the thread that subscribes (or io).
 */
class ForceSubscribeOnThreadMaybeTransformer<T> : MaybeTransformer<T, T> {

    /**
     * The defer waits until subscription to pick the scheduler, so it is chosen on the subscribing
     * thread each time.
     */
    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            Maybe.defer(MaybeObserveOnCallable(upstream))
}
