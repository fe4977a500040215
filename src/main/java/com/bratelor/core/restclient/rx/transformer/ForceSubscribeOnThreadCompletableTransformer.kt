package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

/**
 * Defers the upstream so that it is observed on the scheduler of the thread that subscribes (or io).
 */
class ForceSubscribeOnThreadCompletableTransformer: CompletableTransformer {

    /**
     * The defer waits until subscription to pick the scheduler, so it is chosen on the subscribing
     * thread each time.
     */
    override fun apply(upstream: Completable): CompletableSource =
            Completable.defer(CompletableObserveOnCallable(upstream))
}
