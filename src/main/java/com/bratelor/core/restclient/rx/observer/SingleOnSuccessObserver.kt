package com.bratelor.core.restclient.rx.observer

import io.reactivex.SingleObserver

/**
 * Observer that only requires the [onSuccess] implementation as [onError] does nothing.
 */
abstract class SingleOnSuccessObserver<T> : SingleObserver<T> {
    /**
     * Failures are swallowed silently, so subclasses only see success.
     */
    override fun onError(e: Throwable) = Unit
}
