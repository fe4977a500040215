/*
 * Builds a Completable that delivers the upstream's signals on the scheduler RxSchedulersUtil
 * picks, looked up each time call runs.
 */
package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.restclient.rx.util.RxSchedulersUtil
import io.reactivex.Completable
import java.util.concurrent.Callable

internal class CompletableObserveOnCallable internal constructor(private val upstream: Completable) : Callable<Completable> {
    override fun call(): Completable = upstream.observeOn(RxSchedulersUtil.getSchedulerForCurrentThreadOrIo())
}
