/*
 * Moves a Completable's completion and error signals onto the RxJava IO scheduler by applying
 * observeOn with Schedulers.io().
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.schedulers.Schedulers

class ToIoCompletableTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        return upstream.observeOn(Schedulers.io())
    }
}
