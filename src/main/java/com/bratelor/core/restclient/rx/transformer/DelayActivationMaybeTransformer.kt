/*
 * Subscribes to the upstream Maybe only once the given signal completes; each subscription waits
 * on that same subject.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.subjects.CompletableSubject

class DelayActivationMaybeTransformer<T>(private val signal: CompletableSubject): MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            signal.andThen(upstream)
}
