package com.bratelor.core.restclient.rx.retry

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.rx.util.asSmartClientError
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Handles wrapping of rate limited [SmartClientError.RateLimit.rateLimitResetMs] or
 * [SmartClientError.ServiceUnavailable.rateLimitResetMs] in a timer.
 *
 * The timer will emit once it has passed the rate limited reset mS
 */
class RetryAfterRateLimitDelay @JvmOverloads constructor(

    /**
     * The [Scheduler] to run the retry on.
     */
    private val scheduler: Scheduler = Schedulers.computation()
) : Function<Flowable<out Throwable>, Publisher<*>> {
    /**
     * Meant for retryWhen: each emission of the returned publisher resubscribes the source, and an
     * error ends it.
     */
    override fun apply(t: Flowable<out Throwable>): Publisher<*> {
        return t.flatMap { e ->
            when (val error = e.asSmartClientError()) {
                is SmartClientError.RateLimit -> {
                    // Emits once after the reset delay; for example, 1500 ms means resubscribing
                    // 1.5 s later. There is no retry limit while rate limiting continues.
                    Flowable.timer(
                            error.rateLimitResetMs,
                            TimeUnit.MILLISECONDS,
                            scheduler
                    )
                }
                is SmartClientError.ServiceUnavailable -> {
                    Flowable.timer(
                            error.rateLimitResetMs,
                            TimeUnit.MILLISECONDS,
                            scheduler
                    )
                }
                else -> {
                    // Any other error is passed through and ends the retried stream.
                    Flowable.error<Any>(e)
                }
            }
        }
    }
}
