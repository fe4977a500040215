/*
 * Delivers a Single's success value or error on the Android main thread; upstream work keeps
 * running wherever it was subscribed.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class ToMainSingleTransformer<T> : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.observeOn(AndroidSchedulers.mainThread())
    }
}
