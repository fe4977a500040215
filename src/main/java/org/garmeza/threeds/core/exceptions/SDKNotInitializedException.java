package org.garmeza.threeds.core.exceptions;

/**
 * Thrown when a service method runs before initialize (or after cleanup).
 */
public class SDKNotInitializedException extends RuntimeException {

    public SDKNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
