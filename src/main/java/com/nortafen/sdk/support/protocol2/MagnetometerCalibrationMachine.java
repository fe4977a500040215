package com.nortafen.sdk.support.protocol2;

/**
 * Magnetometer calibration with a lock; the connection delegate creates and disposes it.
 */
public interface MagnetometerCalibrationMachine extends StateIdProvider {

    void setParentMachine(Packet parent);
}
