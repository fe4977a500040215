/*
 * Subscriber base that passes itself to onSubscribe at start, so subclasses can store it as a
 * Disposable; completion is ignored.
 */
package com.bratelor.core.restclient.rx.observer

import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber

abstract class FlowableBaseSubscriber<T> : DisposableSubscriber<T>() {
    abstract fun onSubscribe(d: Disposable)

    override fun onComplete() = Unit

    override fun onStart() {
        super.onStart()
        onSubscribe(this)
    }
}
