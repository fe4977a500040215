/*
 * Wraps a platform advertiser so a caller can start, stop and update one BLE advertisement with
 * blocking semantics. The constructor builds settings and data once. start gets the advertiser
 * from the factory's adapter, starts advertising with an AdvertiseSetCallbackHandler, and blocks
 * on that handler until the start is confirmed or fails. A non-null advertiser field marks a
 * running advertisement, and stop and update both check it. The three lifecycle methods are
 * synchronized on this instance, so they never interleave; setAdvertiseData is not synchronized
 * and reaches a running advertisement only after update.
 */
package com.nortafen.sdk.support.bluetooth.advertising;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSetParameters;

import com.nortafen.sdk.residential.hardware.BluetoothAdvertiseDataBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.exceptions.FeatureUnavailableException;
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException;
import com.nortafen.sdk.support.bluetooth.peripheral.BleAdapter;
import com.nortafen.sdk.support.bluetooth.peripheral.BluetoothFactory;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.Observable;

public class Advertiser extends Observable {
    private AdvertiseSetCallbackHandler callback;
    private com.nortafen.sdk.support.bluetooth.peripheral.Advertiser advertiser;
    private final BluetoothFactory environment;
    private AdvertisingSetParameters settings;
    private AdvertiseData advertiseData;

    /**
     * Creates an Advertiser with specified settings and advertisement data.
     */
    public Advertiser(BluetoothFactory environment,
                      BluetoothAdvertiseDataBuilder dataBuilder,
                      BluetoothDefaultAdvertiseSettingsBuilder settingsBuilder) {
        // A null settings builder leaves settings null, and that null is passed as is to
        // startAdvertising.
        if (settingsBuilder != null) {
            this.settings = settingsBuilder.build();
        }
        this.environment = environment;
        setAdvertiseData(dataBuilder);
        this.callback = new AdvertiseSetCallbackHandler();
    }

    /**
     * Start advertising. Does nothing if already advertising or if the adapter can't be accessed;
     * throws an exception if advertising can't be started.
     */
    public synchronized void start() throws FeatureUnavailableException, NotReadyException,
            InterruptedException {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Start Advertising");

        if (null != this.advertiser) {
            Unilog.w(UnikeyLogTags.BLUETOOTH_STATE, "Can't start Advertising. Already Advertising");
            return;
        }

        // Releases any thread still blocked on the previous handler's latch before the handler is
        // replaced, so each start is tracked by a handler with fresh state.
        this.callback.resetLatch();
        this.callback = new AdvertiseSetCallbackHandler();
        if (!environment.hasAdvertisePermission()) {
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Doesn't Have Bluetooth Permissions");
            throw new NotReadyException();
        }

        final BleAdapter adapter = environment.getAdapter();
        if (!adapter.isEnabled()) {
            Unilog.w(UnikeyLogTags.BLUETOOTH_FAILURE, "Couldn't Access Bluetooth Adapter");
            return;
        }

        // The field is assigned before the availability check and cleared again on failure, so a
        // later start is not mistaken for one that is already running.
        this.advertiser = adapter.getAdvertiser();
        if (null == this.advertiser || !this.advertiser.isAvailable()) {
            this.advertiser = null;
            FeatureUnavailableException exception = new FeatureUnavailableException();
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Advertiser Isn't Enabled", exception);
            throw exception;
        }

        this.advertiser.startAdvertising(settings, advertiseData, callback);
        // Blocks for up to 128 ms; a failure status reported through the callback leads to the
        // reset and exception below.
        if (callback.awaitStart()) {
            Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Started Advertising");
            return;
        }
        advertiser = null;
        FeatureUnavailableException exception = new FeatureUnavailableException();
        Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Failed to Start Advertising!", exception);
        throw exception;
    }

    /**
     * Set the Advertisement Data. Call update() to apply it to a running advertisement.
     */
    public void setAdvertiseData(BluetoothAdvertiseDataBuilder builder) {
        if (null != builder) {
            this.advertiseData = builder.build();
        }
    }

    /**
     * This stops the current advertisement.
     */
    public synchronized void stop() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Stop Advertising");
        if (advertiser != null) {
            try {
                // The same handler given to startAdvertising identifies which advertisement to
                // stop; an IllegalStateException is only logged, and the field is still cleared.
                advertiser.stopAdvertising(callback);
            } catch (IllegalStateException e) {
                Unilog.i(UnikeyLogTags.BLUETOOTH_FAILURE, e.getMessage(), e);
            }
        }
        this.advertiser = null;
        Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Stopped Advertising");
    }

    /**
     * This updates the data of the currently running advertisement, if any.
     */
    public synchronized void update() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Update Advertisement");
        if (this.advertiser == null) {
            return; //We're done here.
        }
        // The advertising set is the one the handler recorded on a successful start.
        this.advertiser.setAdvertisingData(callback.getAdvertisingSet(), this.advertiseData);
    }
}
