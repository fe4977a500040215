/*
 * Subscribes to the upstream Maybe on the io scheduler without observeOn, so results arrive
 * wherever the upstream emits them.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.schedulers.Schedulers

class OnIoMaybeTransformer<T>: MaybeTransformer<T, T> {

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream
                .subscribeOn(Schedulers.io())

}
