/*
 * Holds back subscribing to the upstream until the signal subject completes; a signal error skips
 * the upstream and goes downstream.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.subjects.CompletableSubject

class DelayActivationCompletableTransformer(private val signal: CompletableSubject): CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource =
            signal.andThen(upstream)
}
