package com.nortafen.sdk.residential.network.legacy;

import java.util.TimerTask;

/**
 * Extends java.util.Timer with a schedule method whose delay time interval is computed exponentially
 * from a retry count until a max time interval is reached.
 */
public class Timer extends java.util.Timer {

    /**
     * Delay is ceil((2^n - 1) / 2) seconds, capped at maxTimeInterval. For n = 0, 1, 2, 3, 4 this
     * gives 0, 1000, 2000, 4000, 8000 ms.
     */
    private long computeBackOffDelay(int retryCount, long maxTimeInterval) {

        long exponent = (long) (Math.ceil((Math.pow(2, retryCount) - 1) * .5) * 1000);
        return (exponent <= maxTimeInterval)
                ? exponent
                : maxTimeInterval;
    }

    /**
     * Schedules the task on this timer with a delay computed using an exponential
     * back off (back off time delay depending on number of retries - n) where n = 0 at the very beginning of the initial
     * time delay.
     *
     * @throws IllegalArgumentException if the task is null
     * @throws NegativeBackOffTimeDelay if the computed delay is negative
     */
    public void scheduleWithExponentialInitialDelay(TimerTask task, int retryCount, long maxTimeInterval)
            throws IllegalArgumentException, NegativeBackOffTimeDelay {

        // Negative inputs clamp to zero, so a negative max means immediate scheduling.
        if (retryCount < 0) {
            retryCount = 0;
        }

        if (maxTimeInterval < 0) {
            maxTimeInterval = 0;
        }
        if (task == null)    // we loosen the non-null rule in the super schedule method to check here instead.
            throw new IllegalArgumentException("task must not be null.");

        long delayTime = computeBackOffDelay(retryCount, maxTimeInterval);

        // The computed delay must not be negative.
        if (delayTime < 0)
            throw new NegativeBackOffTimeDelay();

        super.schedule(task, delayTime);
    }

    /**
     * Inner class, so it needs a Timer instance to be created.
     */
    public class NegativeBackOffTimeDelay extends Exception {
        @Override
        public String getMessage() {
            return "The back off time delay is negative and invalid.";
        }
    }
}
