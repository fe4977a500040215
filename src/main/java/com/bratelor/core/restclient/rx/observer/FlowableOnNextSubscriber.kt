package com.bratelor.core.restclient.rx.observer

/**
 * Subscriber that only requires the [onNext] implementation as [onError] does nothing.
 */
abstract class FlowableOnNextSubscriber<T : Any> : FlowableBaseSubscriber<T>() {
    /**
     * Errors are swallowed here, so failures end the stream unreported.
     */
    override fun onError(e: Throwable) = Unit
}
