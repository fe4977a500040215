package org.garmeza.threeds.core.exceptions;

/**
 * Thrown when a caller passes an invalid or missing argument to the SDK.
 */
public class InvalidInputException extends RuntimeException {

    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
