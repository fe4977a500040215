/*
 * Moves a Completable's completion and error signals onto the Android main thread by applying
 * observeOn with AndroidSchedulers.mainThread().
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class ToMainCompletableTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        return upstream.observeOn(AndroidSchedulers.mainThread())
    }
}
