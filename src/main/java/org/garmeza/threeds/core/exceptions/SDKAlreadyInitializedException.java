package org.garmeza.threeds.core.exceptions;

/**
 * Thrown by initialize when the SDK already holds an initialized state.
 */
public class SDKAlreadyInitializedException extends RuntimeException {

    public SDKAlreadyInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
