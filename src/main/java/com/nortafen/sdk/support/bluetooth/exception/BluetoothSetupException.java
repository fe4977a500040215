package com.nortafen.sdk.support.bluetooth.exception;

/**
 * Thrown when the Bluetooth server or advertiser cannot be set up.
 */
public class BluetoothSetupException extends RuntimeException {
}
