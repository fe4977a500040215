package org.garmeza.threeds.core.exceptions;

/**
 * An internal SDK error, with the error code the 3DS specification gives it.
 */
public class SDKRuntimeException extends RuntimeException {

    private final String errorCode;

    public SDKRuntimeException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
