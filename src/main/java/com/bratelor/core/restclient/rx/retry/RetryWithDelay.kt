/*
 * Handler for Flowable.retryWhen. Each error from the notification stream runs onFailureAction.
 * The error is then either passed on, once retryCount has reached maxRetries, or turned into a
 * timer. When the timer emits, onRetryingAction runs and the source resubscribes. retryCount is
 * instance state that nothing resets on its own, so one instance shared across subscriptions
 * shares its count until resetRetryCount is called.
 */
package com.bratelor.core.restclient.rx.retry

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * [Function] that will retry a [Flowable] [maxRetries] times with a delay of
 * [retryDelay] [timeUnit].
 *
 * @property maxRetries           The max number of times the source should be retried.
 * @property retryDelay           The delay in between each retry.
 */
class RetryWithDelay @JvmOverloads constructor(
        private val maxRetries: Int,
        private val retryDelay: Long,
        private val timeUnit: TimeUnit,
        private val onRetryingAction: Action? = null,
        private val onFailureAction: Action? = null,
        private val scheduler: Scheduler = Schedulers.computation()
) : Function<Flowable<out Throwable>, Publisher<*>> {

    /**
     * This counts retries across every error this instance has handled, and only resetRetryCount
     * sets it back.
     */
    private var retryCount = 0

    /**
     * The Builder defaults are 0, so calling build() without setMaxRetries or setRetryDelay fails
     * here, and calling it without setTimeUnit fails on reading the lateinit timeUnit.
     */
    init {
        require(maxRetries > 0) { "maxRetries must be greater than 0" }
        require(retryDelay > 0) { "retryDelay must be greater than 0" }
    }

    override fun apply(t: Flowable<out Throwable>): Publisher<*> {
        // Each throwable maps to either a delayed emission, which triggers a resubscribe, or an
        // error, which ends the retries.
        return t.flatMap(RetryHandler())
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    class Builder {

        private var maxRetries = 0
        private var retryDelay: Long = 0
        private lateinit var timeUnit: TimeUnit
        private var onRetryingAction: Action? = null
        private var onFailureAction: Action? = null

        /**
         * The scheduler is not passed here, so a built instance always uses
         * Schedulers.computation().
         */
        fun build(): RetryWithDelay {
            return RetryWithDelay(
                    maxRetries,
                    retryDelay,
                    timeUnit,
                    onRetryingAction,
                    onFailureAction
            )
        }

        fun setMaxRetries(maxRetries: Int): Builder {
            this.maxRetries = maxRetries
            return this
        }

        fun setOnFailureAction(action: Action?): Builder {
            this.onFailureAction = action
            return this
        }

        fun setOnRetryingAction(action: Action?): Builder {
            this.onRetryingAction = action
            return this
        }

        fun setRetryDelay(retryDelay: Long): Builder {
            this.retryDelay = retryDelay
            return this
        }

        fun setTimeUnit(timeUnit: TimeUnit): Builder {
            this.timeUnit = timeUnit
            return this
        }
    }

    private inner class RetryHandler : Function<Throwable, Publisher<*>> {
        override fun apply(throwable: Throwable): Publisher<*> {
            // This runs for every error, including the final one that is passed on.
            onFailureAction?.run()

            // With maxRetries 3, errors one to three raise the count to 1, 2 and 3 and each
            // schedules a retry; the fourth error finds 3 == 3 and is passed on, so the source
            // runs four times in all.
            if (retryCount == maxRetries) {
                return Flowable.error<Any>(throwable)
            }

            // The count rises before the timer starts, so the limit check on the next error sees
            // this retry already counted.
            retryCount++

            return Flowable.timer(retryDelay, timeUnit, scheduler)
                    .doOnNext(RetryActionConsumer())
        }

        private inner class RetryActionConsumer : Consumer<Any> {
            override fun accept(o: Any) {
                onRetryingAction?.run()
            }
        }
    }

    companion object {
        /**
         * Because the check is equality, retries end only after Int.MAX_VALUE attempts.
         */
        const val INFINITE_RETRIES = Integer.MAX_VALUE
        const val INFINITE_RETRY_DELAY = Long.MAX_VALUE
    }
}
