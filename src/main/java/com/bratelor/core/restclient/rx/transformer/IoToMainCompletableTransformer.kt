/*
 * Runs the upstream's subscription on the io scheduler and delivers completion or error on the
 * Android main thread; operators chained after this run there.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IoToMainCompletableTransformer: CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource =
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
}
