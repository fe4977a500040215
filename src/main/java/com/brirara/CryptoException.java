package com.brirara;

/**
 * A failure of a cryptographic operation or of its input (keys, algorithms).
 */
public class CryptoException extends JoseProcessingException {
    public CryptoException(final String message) {
        super(message);
    }

    public CryptoException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
