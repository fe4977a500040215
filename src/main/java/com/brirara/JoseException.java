package com.brirara;

/**
 * A failure inside the JWE algorithm implementations (ECDH, key wrapping, content encryption).
 */
public class JoseException extends CryptoException {
    public JoseException(final String message) {
        super(message);
    }

    public JoseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
