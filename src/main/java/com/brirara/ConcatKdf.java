package com.brirara;

import java.nio.charset.StandardCharsets;

/**
 * Concat KDF with the OtherInfo encoders named as in RFC 7518 (used for the CReq/CRes session keys
 * and by ECDH-ES).
 */
public class ConcatKdf extends KeyDerivationFunction {
    public ConcatKdf(final String hashAlgorithm) {
        super(hashAlgorithm);
    }

    /** Length-prefixed UTF-8 bytes; null is a zero length. */
    public static byte[] encodeStringData(final String s) {
        return withLength(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
    }

    /** Length-prefixed decoded party info; null is a zero length. */
    public static byte[] encodeDataWithLength(final KdfPartyInfo info) {
        return withLength(info == null ? null : info.decode());
    }

    /** A 32-bit big-endian integer. */
    public static byte[] encodeIntData(final int value) {
        return intBytes(value);
    }
}
