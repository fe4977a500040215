/*
 * Applies observeOn with a scheduler fetched at call time; through Single.defer that fetch repeats
 * for every new subscription.
 */
package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.restclient.rx.util.RxSchedulersUtil
import io.reactivex.Single
import java.util.concurrent.Callable

internal class SingleObserveOnCallable<T> internal constructor(private val upstream: Single<T>) :
    Callable<Single<T>> {
    override fun call(): Single<T> = upstream.observeOn(RxSchedulersUtil.getSchedulerForCurrentThreadOrIo())
}
