/*
 * Turns the asynchronous advertising-set callbacks into a blocking start check. Each start or stop
 * callback records the outcome and the set it produced, then counts down a one-shot latch that
 * awaitStart waits on for up to 128 ms. resetLatch swaps in a fresh latch and releases any thread
 * still waiting on the old one.
 */
package com.nortafen.sdk.support.bluetooth.advertising;

import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AdvertiseSetCallbackHandler extends AdvertisingSetCallback {
    /**
     * Starts true, so awaitStart returns true when no callback arrives before its timeout;
     * ADVERTISE_FAILED_ALREADY_STARTED also leaves it true.
     */
    private volatile boolean started = true;
    private AdvertisingSet advertisingSet;
    private volatile CountDownLatch latch;

    AdvertiseSetCallbackHandler() {
        resetLatch();
    }

    void resetLatch() {
        CountDownLatch oldLatch = latch;
        latch = new CountDownLatch(1);
        if (oldLatch != null) {
            oldLatch.countDown();
        }
    }

    public boolean awaitStart() throws InterruptedException {
        // Whether the wait timed out is ignored; only the flag decides the result.
        latch.await(128, TimeUnit.MILLISECONDS);
        return started;
    }

    public AdvertisingSet getAdvertisingSet() {
        return advertisingSet;
    }

    @Override
    public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        if (status == AdvertisingSetCallback.ADVERTISE_SUCCESS) {
            this.started = true;
            this.advertisingSet = advertisingSet;
        } else {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Received Failure: " + status);
            if (status == AdvertisingSetCallback.ADVERTISE_FAILED_ALREADY_STARTED) {
                this.started = true; //Already started counts as success.
            } else {
                this.started = false;
            }
        }
        latch.countDown();
    }

    @Override
    public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
        if (this.advertisingSet == advertisingSet) {
            this.started = true;
            this.advertisingSet = null;
        }
        latch.countDown();
    }
}
