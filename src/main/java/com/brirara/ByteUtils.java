package com.brirara;

import java.io.ByteArrayOutputStream;

/**
 * Byte array helpers.
 */
public final class ByteUtils {
    private ByteUtils() { }

    /** Copies length bytes starting at offset. */
    public static byte[] subArray(final byte[] bytes, final int offset, final int length) {
        final byte[] out = new byte[length];
        System.arraycopy(bytes, offset, out, 0, length);
        return out;
    }

    /** Length in bits, 0 for null. */
    public static int bitLength(final byte[] bytes) {
        return bytes == null ? 0 : bytes.length * 8;
    }

    /** Joins the arrays in order; null arrays are skipped. */
    public static byte[] concat(final byte[]... arrays) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (final byte[] a : arrays) {
            if (a != null) {
                out.write(a, 0, a.length);
            }
        }
        return out.toByteArray();
    }
}
