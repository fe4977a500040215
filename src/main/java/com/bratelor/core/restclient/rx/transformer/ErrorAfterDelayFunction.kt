/*
 * Turns any timer tick into a Single that fails with the stored error.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ErrorAfterDelayFunction<T>(private val error: Throwable): Function<Long, Single<T>> {
    override fun apply(ignored: Long): Single<T> = Single.error(error)
}
