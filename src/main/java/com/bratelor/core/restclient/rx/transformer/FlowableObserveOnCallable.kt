/*
 * Adds observeOn using the scheduler looked up when call runs; Flowable.defer runs it once per
 * subscription, not at assembly.
 */
package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.restclient.rx.util.RxSchedulersUtil
import io.reactivex.Flowable
import java.util.concurrent.Callable

internal class FlowableObserveOnCallable<T> internal constructor(private val upstream: Flowable<T>) :
    Callable<Flowable<T>> {
    override fun call(): Flowable<T> = upstream.observeOn(RxSchedulersUtil.getSchedulerForCurrentThreadOrIo())
}
