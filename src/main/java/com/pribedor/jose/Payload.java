/*
 * Wraps payload bytes and copies them on the way in and on the way out, so no caller can change a
 * Payload after it is made; text is converted as UTF-8 both ways.
 */
package com.pribedor.jose;

import java.nio.charset.Charset;

/**
 * The content of a JWS or JWE; text is stored as UTF-8 bytes.
 */
public final class Payload {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final byte[] bytes;

    public Payload(final byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("The payload must not be null");
        }
        this.bytes = bytes.clone();
    }

    public Payload(final String text) {
        // Null text becomes a null array, which the byte constructor rejects.
        this(text == null ? null : text.getBytes(UTF_8));
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    @Override
    public String toString() {
        return new String(bytes, UTF_8);
    }
}
