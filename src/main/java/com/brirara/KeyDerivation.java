package com.brirara;

import java.nio.charset.StandardCharsets;

/**
 * Concat KDF with the OtherInfo encoders used by the SDK's ECDH key agreement.
 */
public class KeyDerivation extends KeyDerivationFunction {
    public KeyDerivation(final String hashAlgorithm) {
        super(hashAlgorithm);
    }

    /** Length-prefixed UTF-8 bytes; null is a zero length. */
    public static byte[] encodeString(final String s) {
        return withLength(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
    }

    /** Length-prefixed decoded bytes; null is a zero length. */
    public static byte[] encodeValue(final EncodedValue value) {
        return withLength(value == null ? null : value.decode());
    }

    /** Length-prefixed bytes; null is a zero length. */
    public static byte[] encodeData(final byte[] data) {
        return withLength(data);
    }

    /** A 32-bit big-endian integer, e.g. the key length in SuppPubInfo. */
    public static byte[] encodeInt(final int value) {
        return intBytes(value);
    }
}
