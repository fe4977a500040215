/*
 * Immutable pair of the SDK transaction id and the transaction status reported for a completed
 * challenge.
 */
package org.garmeza.threeds.core;

/**
 * A finished challenge: the SDK transaction and the ACS's transStatus.
 */
public class CompletionEvent {

    private final String sdkTransactionID;
    private final String transactionStatus;

    /**
     * Both values are stored as given, null included.
     */
    public CompletionEvent(String sdkTransactionID, String transactionStatus) {
        this.sdkTransactionID = sdkTransactionID;
        this.transactionStatus = transactionStatus;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
