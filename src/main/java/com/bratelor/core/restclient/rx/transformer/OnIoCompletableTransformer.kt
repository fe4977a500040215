/*
 * Moves subscription to the io scheduler; with no observeOn, completion arrives on whichever
 * thread the upstream signals from.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.schedulers.Schedulers

class OnIoCompletableTransformer: CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource =
            upstream
                .subscribeOn(Schedulers.io())
}
