/*
 * Delivers a Single's success value or error on the RxJava IO scheduler; only downstream signals
 * change thread.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class ToIoSingleTransformer<T> : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.observeOn(Schedulers.io())
    }
}
