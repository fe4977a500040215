/*
 * Starts the upstream Flowable only after the signal completes; an already completed signal lets
 * new subscribers start at once.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.subjects.CompletableSubject
import org.reactivestreams.Publisher

class DelayActivationFlowableTransformer<T>(private val signal: CompletableSubject): FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> =
            signal.andThen(upstream)
}
