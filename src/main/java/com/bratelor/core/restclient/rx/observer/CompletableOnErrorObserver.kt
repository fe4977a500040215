package com.bratelor.core.restclient.rx.observer

import io.reactivex.CompletableObserver

/**
 * Observer that only requires the [onError] implementation as [onComplete] does nothing.
 */
abstract class CompletableOnErrorObserver : CompletableObserver {
    /**
     * Completion is ignored, so only onError carries behaviour.
     */
    override fun onComplete() = Unit
}
