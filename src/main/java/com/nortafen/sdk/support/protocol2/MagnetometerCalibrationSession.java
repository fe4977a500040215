/*
 * Keeps a calibration delegate and the parent session that setParentMachine installs. The machine
 * has a single state, so getStateId always returns 0.
 */
package com.nortafen.sdk.support.protocol2;

/**
 * Single-state calibration session: it only keeps its parent until disposed.
 */
public class MagnetometerCalibrationSession extends ProtocolMachine implements MagnetometerCalibrationMachine {

    private final MachineDelegate delegate;
    private Packet parent;

    public MagnetometerCalibrationSession(MachineDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setParentMachine(Packet parent) {
        // Each call replaces the previous parent, and null is accepted.
        this.parent = parent;
    }

    @Override
    public int getStateId() {
        return 0;
    }
}
