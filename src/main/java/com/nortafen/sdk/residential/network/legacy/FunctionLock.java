/*
 * One-shot gate on a CountDownLatch of count one: waiters block until another thread calls
 * release, or until an optional timeout passes. After one release, later waits return at once,
 * since the latch stays at zero.
 */
package com.nortafen.sdk.residential.network.legacy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FunctionLock {

    private CountDownLatch latch;

    public FunctionLock() {
        reset();
    }

    /**
     * The old latch is counted down first, so threads still waiting on it wake up before the new
     * latch replaces it.
     */
    private void reset() {
        release();
        latch = new CountDownLatch(1);
    }

    private boolean awaitLatch(long maxTimeoutInMillis, boolean blocking) throws InterruptedException {
        try {
            if (blocking) {
                latch.await();
                return true;
            } else {
                // A timeout returns false, a release true.
                return latch.await(maxTimeoutInMillis, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            // On interrupt the gate is released and renewed before the exception is rethrown.
            reset();
            throw e;
        }
    }

    public void release() {
        // Null only during the first reset from the constructor.
        if (latch != null)
            latch.countDown();
    }

    public void waitForRelease() throws InterruptedException {
        // The timeout argument is unused when blocking.
        awaitLatch(0, true);
    }

    public boolean waitForRelease(long timeoutInMillis) throws InterruptedException {
        return awaitLatch(timeoutInMillis, false);
    }
}
