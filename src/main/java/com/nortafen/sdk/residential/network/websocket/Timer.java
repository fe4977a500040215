package com.nortafen.sdk.residential.network.websocket;

import java.util.TimerTask;

public class Timer extends java.util.Timer {

    private long computeBackOffDelay(int iterationCount, long maxBackOff){
        // Delays by iterationCount: 0 gives 0 ms, 1 gives 1000, 2 gives 2000, 3 gives ceil(3.5)=4
        // s, and 4 gives 8 s.
        long delay = (long) (Math.ceil((Math.pow(2.0, iterationCount) - 1.0) * 0.5) * 1000);
        // A negative delay passes this cap unchanged.
        return (delay > maxBackOff) ? maxBackOff : delay;
    }

    /**
     * Delay is computed as: {@code ceil((Math.pow(2, iterationCount) - 1.0) * 0.5) * 1000 }, capped at maxBackOff.
     * @param task The timer's task
     * @param iterationCount Number of iterations so far in the schedule series; negative values are treated as 0
     * @param maxBackOff Maximum delay of the back off calculation; negative values are treated as 0
     * @throws IllegalArgumentException if argument task is null
     * @throws NegativeBackOffTimeDelay if the computed delay is negative
     */
    public void scheduleWithExponentialInitialDelay(TimerTask task, int iterationCount, long maxBackOff) throws IllegalArgumentException, NegativeBackOffTimeDelay {

        // Inputs are clamped before use, so iterationCount -3 behaves like 0.
        if(iterationCount < 0) iterationCount = 0;
        if(maxBackOff < 0) maxBackOff = 0;

        if (task == null) {
            throw new IllegalArgumentException("task must not be null.");
        } else if (computeBackOffDelay(iterationCount, maxBackOff) < 0) {
            throw new NegativeBackOffTimeDelay();
        }
        super.schedule(task, computeBackOffDelay(iterationCount, maxBackOff));
    }


    /**
     * Exception for when the delay is computed to a negative number.
     *
     */
    public class NegativeBackOffTimeDelay extends Exception {

        @Override
        public String getMessage() {
            return "The back off time delay is negative and invalid.";
        }
    }
}
