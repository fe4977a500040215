/*
 * Holds scheduling settings for background work: periodic or one-shot, an optional initial delay,
 * and a duration that defaults to WorkManager's minimum periodic interval.
 */
package com.nortafen.sdk.common.compatibility

import androidx.annotation.VisibleForTesting
import androidx.work.PeriodicWorkRequest
import java.time.Duration

data class ScheduleParams(
    val intervalType: IntervalType,
    val hasInitialDelay: Boolean = false,
    val duration: Duration = MIN_PERIODIC_DURATION
) {
    /**
     * Periodic work shorter than that minimum is rejected at construction, while one-shot work
     * accepts any duration, including zero.
     */
    init {
        if (intervalType == IntervalType.PERIODIC && duration < MIN_PERIODIC_DURATION) {
            throw IllegalArgumentException("Valid duration is required for periodic work")
        }
    }

    enum class IntervalType {
        PERIODIC,
        ONE_SHOT
    }

    companion object {

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal val MIN_PERIODIC_DURATION = Duration.ofMillis(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)

    }
}
