/*
 * Delivers a Maybe's success, empty completion or error on the RxJava IO scheduler through
 * observeOn with Schedulers.io().
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.schedulers.Schedulers

class ToIoMaybeTransformer<T> : MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.observeOn(Schedulers.io())
    }
}
