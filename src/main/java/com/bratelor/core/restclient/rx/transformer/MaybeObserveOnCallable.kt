/*
 * Wraps the upstream Maybe in observeOn with a scheduler fetched on each call, which Maybe.defer
 * makes happen per subscription.
 */
package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.restclient.rx.util.RxSchedulersUtil
import io.reactivex.Maybe
import java.util.concurrent.Callable

internal class MaybeObserveOnCallable<T> internal constructor(private val upstream: Maybe<T>) :
    Callable<Maybe<T>> {
    override fun call(): Maybe<T> = upstream.observeOn(RxSchedulersUtil.getSchedulerForCurrentThreadOrIo())

}
