/*
 * Starts the upstream Maybe on the io scheduler; its success, empty completion or error reaches
 * downstream on the Android main thread.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IoToMainMaybeTransformer<T>: MaybeTransformer<T, T> {

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

}
