package com.bratelor.core.restclient.rx.observer

/**
 * Subscriber that only requires the [onError] implementation as [onNext] does nothing.
 */
abstract class FlowableOnErrorSubscriber<T : Any> : FlowableBaseSubscriber<T>() {
    /**
     * Items are dropped, so only termination signals reach the subclass.
     */
    override fun onNext(t: T) = Unit
}
