package com.brirara;

/**
 * A key whose length does not suit the algorithm or encryption method.
 */
public class KeyLengthException extends JoseException {
    public KeyLengthException(final String message) {
        super(message);
    }

    public KeyLengthException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
