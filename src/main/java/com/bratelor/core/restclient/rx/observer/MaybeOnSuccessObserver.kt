package com.bratelor.core.restclient.rx.observer

import io.reactivex.MaybeObserver

/**
 * Observer that only requires the [onSuccess] implementation as [onError] and [onComplete]
 * does nothing.
 */
abstract class MaybeOnSuccessObserver<T> : MaybeObserver<T> {
    /**
     * An empty completion and an error are both silently ignored.
     */
    override fun onComplete() = Unit
    override fun onError(e: Throwable) = Unit
}
