/*
 * Delivers a Maybe's success, empty completion or error on the Android main thread through
 * observeOn with AndroidSchedulers.mainThread().
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class ToMainMaybeTransformer<T> : MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.observeOn(AndroidSchedulers.mainThread())
    }
}
