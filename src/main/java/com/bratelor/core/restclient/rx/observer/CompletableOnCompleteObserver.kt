package com.bratelor.core.restclient.rx.observer

import io.reactivex.CompletableObserver

/**
 * Observer that only requires the [onComplete] implementation as [onError] does nothing.
 */
abstract class CompletableOnCompleteObserver : CompletableObserver {
    /**
     * Errors end here silently, and subclasses never see them.
     */
    override fun onError(e: Throwable) = Unit
}
