package com.brirara;

/**
 * A failure in a JOSE processing step (parsing keys, key agreement, derivation, encryption).
 */
public class JoseProcessingException extends EncryptionException {
    public JoseProcessingException(final String message) {
        super(message);
    }

    public JoseProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
