package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Bluetooth could not be prepared for use.
 */
public class PreparationException extends Exception {
    /**
     * Carries a fixed message only; no cause or detail is attached.
     */
    public PreparationException() {
        super("Unable to prepare Bluetooth for use.");
    }
}
