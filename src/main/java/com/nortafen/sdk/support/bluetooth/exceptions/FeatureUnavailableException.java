package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * The requested operation requires a Bluetooth feature that is not available on the device.
 */
public class FeatureUnavailableException extends Exception {
    /**
     * Thrown by Advertiser.start when no usable advertiser is available or starting fails.
     */
    public FeatureUnavailableException() {
        super("Device does not have required Bluetooth features available for use.");
    }
}
