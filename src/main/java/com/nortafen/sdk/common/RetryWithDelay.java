/*
 * Handles errors for retryWhen: each one becomes a timer that resubscribes the source after
 * delayMs, doubling the delay for the next round, until maxAttempts errors have been seen and the
 * last is passed on. Count and delay stay on the instance and are never reset.
 */
package com.nortafen.sdk.common;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay
        implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxAttempts;
    private int delayMs;
    private int retryCount;

    public RetryWithDelay(final int maxAttempts, final int delayMs) {
        this.maxAttempts = maxAttempts;
        this.delayMs = delayMs;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // E.g. maxAttempts 3, delayMs 100: waits 100 ms, then 200 ms, then the third error
            // ends the stream, so the source runs at most three times.
            if (++retryCount < maxAttempts) {
                // When this Observable calls onNext, the original
                // Observable will be retried (i.e. re-subscribed)
                Observable<Long> retryObservable = Observable.timer(delayMs,
                        TimeUnit.MILLISECONDS);

                // Exponential delay
                delayMs = delayMs * 2;

                return retryObservable;
            }

            return Observable.error(throwable);
        });
    }
}
