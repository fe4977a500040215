package com.nortafen.sdk.support.protocol2;

/**
 * Listener of the magnetometer calibration session. No lock here asks for a calibration, so the
 * session has no steps to report.
 */
public interface MachineDelegate {
}
