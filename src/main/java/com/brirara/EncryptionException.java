package com.brirara;

/**
 * A failure while protecting or opening a JOSE object; the root of the SDK's checked JOSE exceptions.
 */
public class EncryptionException extends Exception {
    public EncryptionException(final String message) {
        super(message);
    }

    public EncryptionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
