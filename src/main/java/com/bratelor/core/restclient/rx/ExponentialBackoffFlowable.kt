/*
 * Emits the counts 1 up to maxEmissions, each after a doubling delay capped at maxDelay, then
 * completes; each timer recursively builds the next step.
 */
package com.bratelor.core.restclient.rx

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import org.reactivestreams.Subscriber

/**
 * Sorta simulates an ExponentialBackoffPublisher we need.
 */
class ExponentialBackoffFlowable private constructor(
    private val maxEmissions: Long,
    private val initialDelay: Long,
    private val maxDelay: Long,
    private val timeUnit: TimeUnit,
    private val scheduler: Scheduler
) : Flowable<Long>() {

    /**
     * Shared by every subscription to this instance and never reset; it sets the exponent for the
     * next delay.
     */
    private var emissionCount = 0L

    companion object {
        fun create(
            maxEmissions: Long,
            initialDelay: Long,
            maxDelay: Long,
            timeUnit: TimeUnit,
            scheduler: Scheduler = Schedulers.computation()
        ) =
            ExponentialBackoffFlowable(
                maxEmissions,
                initialDelay,
                maxDelay,
                timeUnit,
                scheduler
            )
    }

    override fun subscribeActual(s: Subscriber<in Long>) {
        buildBackoff().subscribe(s)
    }

    private fun buildBackoff(): Flowable<Long> {
        // Once the count reaches maxEmissions, only that value is emitted and the chain completes;
        // with maxEmissions 0 this happens at once.
        return emissionCount.takeIf { it != maxEmissions }?.let { emitCount ->
            // calc the delay
            val delay = min(
                maxDelay,
                initialDelay * 2.0.pow(emitCount.toDouble()).toLong()
            )
            ++emissionCount

            // With initialDelay 1, maxDelay 5 and maxEmissions 4, the delays are 1, 2, 4 and 5, so
            // 1, 2, 3 and 4 arrive at times 1, 3, 7 and 12; step 0 emits nothing.
            Flowable.merge(
                if (emitCount > 0L) Flowable.just(emitCount) else Flowable.empty(),
                Flowable.timer(delay, timeUnit, scheduler).flatMap { buildBackoff() }
            )
        } ?: Flowable.just(maxEmissions)
    }

}
