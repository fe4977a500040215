package com.bratelor.core.restclient.rx.observer

import io.reactivex.SingleObserver

/**
 * Observer that only requires the [onError] implementation as [onSuccess] does nothing.
 */
abstract class SingleOnErrorObserver<T> : SingleObserver<T> {
    /**
     * The emitted value is discarded, so only failure reaches the subclass.
     */
    override fun onSuccess(t: T & Any) = Unit
}
