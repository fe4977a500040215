/*
 * Records the subscribe time in an AtomicLong, then on success or error starts a Single.timer for
 * the rest of minimumDuration before re-emitting that outcome.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds back both the value and the error until at least [minimumDuration] milliseconds
 * have passed since subscription.
 */
class MinDurationSingleTransformer<T>(private val minimumDuration: Long): SingleTransformer<T, T> {

    /**
     * onErrorResumeNext sits before flatMap, so the delayed error it produces passes flatMap
     * untouched and is not delayed twice; results arrive on the timer's computation scheduler.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> =
            AtomicLong(0).let { startTime ->
                upstream.doOnSubscribe(RecordStartTimeConsumer(startTime))
                        .onErrorResumeNext(Function { t: Throwable -> getTimeRemainingDelay(startTime.get()).flatMap(ErrorAfterDelayFunction<T>(t)) })
                        .flatMap { t -> getTimeRemainingDelay(startTime.get()).flatMap(ValueAfterDelayFunction(t)) }
            }

    /**
     * Remaining wait is clamped at 0: with minimumDuration 500, a result after 200 ms waits 300
     * ms, one after 700 ms waits 0.
     */
    private fun getTimeRemainingDelay(startTime: Long): Single<Long> =
            Single.timer(Math.max(startTime + minimumDuration - System.currentTimeMillis(), 0L), TimeUnit.MILLISECONDS)
}
