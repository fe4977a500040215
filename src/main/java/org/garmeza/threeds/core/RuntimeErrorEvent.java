/*
 * Holds the code and text of an SDK-side error as two final strings, stored unchecked and read
 * back through the getters.
 */
package org.garmeza.threeds.core;

/**
 * A challenge that ended on an SDK-side error.
 */
public class RuntimeErrorEvent {

    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEvent(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
