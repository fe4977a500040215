/*
 * Runs the upstream Single's subscription on the io scheduler; nothing here changes the thread its
 * value or error arrives on.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class OnIoSingleTransformer<T>: SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream
                .subscribeOn(Schedulers.io())
}
