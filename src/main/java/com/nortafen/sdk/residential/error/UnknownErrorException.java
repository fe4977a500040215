/*
 * Generic error with an optional message, for failures no other type covers.
 */
package com.nortafen.sdk.residential.error;

public class UnknownErrorException extends Exception {
    public UnknownErrorException() {}

    public UnknownErrorException(String message) {
        super(message);
    }
}
