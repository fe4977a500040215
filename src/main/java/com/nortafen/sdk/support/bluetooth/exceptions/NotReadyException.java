/*
 * Checked error for Bluetooth not yet usable, such as missing advertise permission.
 */
package com.nortafen.sdk.support.bluetooth.exceptions;

public class NotReadyException extends Exception {
    public NotReadyException() {
        super("Bluetooth is not ready for use.");
    }
}
