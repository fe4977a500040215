package com.nortafen.sdk.residential.persistence;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Features are comparable with each other, so they can be held in sorted collections.
 */
public interface LockFeatureInterface extends Comparable<LockFeatureInterface> {
    /**
     * Source-only marker for int values that take the constants below. Nothing is checked at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * Every other type is a distinct power of two, one bit each, e.g. LockHistory is 16384 = 1 <<
     * 14. Advertises is the only negative value, and in two's complement -1 has all bits set.
     */
    int Advertises = -1;

    /**
     * A feature that allows remote (e.g. cloud) lock behavior.
     */
    int RemoteLock = 1;
    /**
     * Used for remote unlock behaviors.
     */
    int RemoteUnlock = 2;

    /**
     * A feature that allows remote Honeywell behaviors.
     */
    int Honeywell = 8;

    /**
     * A feature that allows remote Nest behaviors.
     */
    int Nest = 4;

    /**
     * Allows device (e.g. local) locking.
     */
    int LocalLock = 16;

    /**
     * Allows device (e.g. local) unlocking.
     */
    int LocalUnlock = 32;

    /**
     * Allows scheduled keys.
     */
    int ScheduledKey = 64;

    /**
     * Allows guest keys.
     */
    int GuestKey = 128;

    /**
     * Auto calibrate device.
     */
    int AutoCalibration = 256;

    /**
     * Calibrate device using its magnetometer.
     */
    int MagnetometerCalibration = 512;
    /**
     * Allows changing device bluetooth settings.
     */
    int BluetoothSetting = 1024;

    /**
     * Display list of bluetooth services offered by the device.
     */
    int BluetoothServiceUuids = 2048;

    /**
     * Show battery specific information.
     */
    int BatteryInformation = 4096;

    /**
     * Ring Gateway feature.
     */
    int RingGateway = 8192;

    /**
     * Allows viewing the local lock history.
     */
    public static final int LockHistory = 16384;

    /**
     * Gets the feature type.
     * @see LockFeatureInterface.Type
     */
    int getType();

    /**
     * If {@code true}, the feature is available, or
     * {@code false} if the feature is (temporarily) unavailable.
     */
    boolean isAvailable();
}
