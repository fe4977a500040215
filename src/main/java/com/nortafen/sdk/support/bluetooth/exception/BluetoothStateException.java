package com.nortafen.sdk.support.bluetooth.exception;

/**
 * Thrown when Bluetooth is off or the adapter cannot be reached.
 */
public class BluetoothStateException extends RuntimeException {
}
