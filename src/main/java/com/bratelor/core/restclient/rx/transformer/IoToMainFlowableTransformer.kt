/*
 * Subscribes to the upstream Flowable on the io scheduler and hands items, errors and completion
 * to the Android main thread for downstream.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class IoToMainFlowableTransformer<T>: FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

}
