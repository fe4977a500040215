package com.bratelor.core.restclient.rx.retry

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Will retry any failed api calls several times, increasing the delay exponentially while ensuring it never
 * exceeds [maxDelay]. If the [retryCount] attempts exhaust, the original error will be returned.
 *
 * @property maxRetries will determine the amount of retries that will be attempted if not already reached.
 * @property retryDelay will determine the base delay for each retry that is exponentially increased.
 * @property maxDelay will determine the maximum delay that will be set between retry operations.
 * @property onRetryingAction will run any time a retry attempt is started.
 * @property onFailureAction will run any time a failure that should be retried occurs.
 */
class RetryWithExponentialBackoffDelay @JvmOverloads constructor(
    private val maxRetries: Int,
    private val retryDelay: Long,
    private val maxDelay: Long,
    private val timeUnit: TimeUnit,
    private val onRetryingAction: Action? = null,
    private val onFailureAction: Action? = null,
    private val shouldRetry: Predicate<Throwable> = Predicate { true },
    private val scheduler: Scheduler = Schedulers.computation()
) : Function<Flowable<out Throwable>, Publisher<*>> {

    // Int.MAX_VALUE passes the positive check in init, so in practice the retry limit is never
    // reached.
    companion object {
        const val INFINITE_RETRIES: Int = Int.MAX_VALUE
        const val INFINITE_RETRY_DELAY: Long = Long.MAX_VALUE
    }
    /**
     * Will keep track of how many retry attempts have run and determine whether the [maxRetries] has been reached.
     */
    private var retryCount: Int = 0

    // Zero or negative values are rejected here, so the Builder's zero defaults throw unless every
    // setter is called.
    init {
        if (maxDelay <= 0) {
            throw IllegalArgumentException("maxDelay must be greater than 0")
        }

        if (maxRetries <= 0) {
            throw IllegalArgumentException("maxRetries must be greater than 0")
        }

        if (retryDelay <= 0) {
            throw IllegalArgumentException("retryDelay must be greater than 0")
        }
    }

    override fun apply(t: Flowable<out Throwable>): Publisher<*> {
        // Each error becomes either a timer, whose emission makes retryWhen resubscribe, or an
        // error that ends retrying.
        return t.flatMap<Any> { throwable ->
            if (!shouldRetry.test(throwable)) return@flatMap Flowable.error<Any>(throwable)
            // Runs for every retryable error, including the final one that is re-emitted when the
            // retries are used up.
            onFailureAction?.run()

            // The count stays at maxRetries, so later errors on this instance fail at once until
            // resetRetryCount is called.
            if (retryCount == maxRetries) {
                return@flatMap Flowable.error<Any>(throwable)
            }

            // Computed in floating point so that many retries cannot overflow into a negative delay
            val delay = min(retryDelay * 2.0.pow(retryCount.toDouble()), maxDelay.toDouble()).toLong()
            // Incremented after the delay is computed, so the first retry waits retryDelay. With
            // retryDelay 100 and maxDelay 1000 the waits are 100, 200, 400, 800, 1000, 1000.
            retryCount++
            Flowable.timer(delay, timeUnit, scheduler)
                .doOnNext { onRetryingAction?.run() }
        }
    }

    /**
     * Resets the amount of retries that have been executed back to 0. Should be called when there is a
     * successful call after some retries have been executed to ensure that any future failures are
     * retried properly.
     */
    fun resetRetryCount() {
        retryCount = 0
    }

    class Builder {
        private var maxDelay: Long = 0
        private var maxRetries: Int = 0
        private var onFailureAction: Action? = null
        private var onRetryingAction: Action? = null
        private var retryDelay: Long = 0
        /**
         * build() throws UninitializedPropertyAccessException if setTimeUnit was never called.
         */
        private lateinit var timeUnit: TimeUnit

        /**
         * shouldRetry and scheduler keep their defaults, so every error is retried and timers run
         * on Schedulers.computation().
         */
        fun build() = RetryWithExponentialBackoffDelay(
            maxRetries,
            retryDelay,
            maxDelay,
            timeUnit,
            onRetryingAction,
            onFailureAction
        )

        fun setMaxDelay(maxDelay: Long) = apply {
            this.maxDelay = maxDelay
        }

        fun setMaxRetries(maxRetries: Int) = apply {
            this.maxRetries = maxRetries
        }

        fun setOnFailureAction(action: Action?) = apply {
            this.onFailureAction = action
        }

        fun setOnRetryingAction(action: Action?) = apply {
            this.onRetryingAction = action
        }

        fun setRetryDelay(retryDelay: Long) = apply {
            this.retryDelay = retryDelay
        }

        fun setTimeUnit(timeUnit: TimeUnit) = apply {
            this.timeUnit = timeUnit
        }
    }
}
