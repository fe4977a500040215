/*
 * Carries the six string fields of a 3DS Error message. The constructor sets them once and each
 * has one getter to read it back. No field is checked, so a null or empty value passes through
 * exactly as the caller gave it.
 */
package org.garmeza.threeds.core;

/**
 * A 3DS protocol Error message, as sent or received during a challenge.
 */
public class ErrorMessage {

    private final String transactionID;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;
    private final String errorMessageType;
    private final String messageVersion;

    /**
     * All six parameters are Strings, so arguments given in the wrong order still compile and land
     * in the wrong field. The order is transaction ID, code, description, details, message type,
     * version.
     */
    public ErrorMessage(String transactionID, String errorCode, String errorDescription,
                        String errorDetails, String errorMessageType, String messageVersion) {
        this.transactionID = transactionID;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public String getErrorMessageType() {
        return errorMessageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
