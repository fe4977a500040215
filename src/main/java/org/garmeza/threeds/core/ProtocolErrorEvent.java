/*
 * Pairs the SDK transaction ID with the ErrorMessage that ended the challenge; both are stored as
 * given, never checked, and returned unchanged by the two getters.
 */
package org.garmeza.threeds.core;

/**
 * A challenge that ended on a protocol error.
 */
public class ProtocolErrorEvent {

    private final String sdkTransactionID;
    private final ErrorMessage errorMessage;

    public ProtocolErrorEvent(String sdkTransactionID, ErrorMessage errorMessage) {
        this.sdkTransactionID = sdkTransactionID;
        this.errorMessage = errorMessage;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
