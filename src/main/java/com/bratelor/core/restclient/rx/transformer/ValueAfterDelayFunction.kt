/*
 * Ignores the timer tick and re-emits the captured success value as a Single.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ValueAfterDelayFunction<T>(private val value: T): Function<Long, Single<T>> {
    override fun apply(ignored: Long): Single<T> = Single.just(value)
}
