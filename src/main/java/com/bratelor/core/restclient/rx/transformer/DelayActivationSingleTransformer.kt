/*
 * Defers the upstream Single until the signal subject completes, so no upstream work begins while
 * the signal is pending.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.subjects.CompletableSubject

class DelayActivationSingleTransformer<T>(private val signal: CompletableSubject): SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> =
            signal.andThen(upstream)
}
