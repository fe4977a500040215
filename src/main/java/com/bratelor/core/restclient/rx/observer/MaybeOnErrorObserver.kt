package com.bratelor.core.restclient.rx.observer

import io.reactivex.MaybeObserver

/**
 * Observer that only requires the [onError] implementation as [onComplete] and [onSuccess]
 * does nothing.
 */
abstract class MaybeOnErrorObserver<T> : MaybeObserver<T> {
    /**
     * Both outcome callbacks are no-ops, so only failure reaches the subclass.
     */
    override fun onComplete() = Unit
    override fun onSuccess(t: T & Any) = Unit
}
