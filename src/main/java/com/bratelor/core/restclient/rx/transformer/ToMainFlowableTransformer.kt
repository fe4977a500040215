/*
 * Delivers each Flowable item, error and completion on the Android main thread, leaving the thread
 * that subscribes upstream unchanged.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher

class ToMainFlowableTransformer<T> : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream.observeOn(AndroidSchedulers.mainThread())
    }
}
