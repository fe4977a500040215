/*
 * Static string helpers for emptiness checks, Base64 decoding to UTF-8 text, hex encoding, SHA-256
 * hex digests, fixed-precision number formatting and a comparison that tolerates null.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Locale;

final class StringUtils {
    private StringUtils() { }

    /**
     * Passes the fixed flag value 10; callers needing other Base64 flags use the two-argument
     * overload.
     */
    static String decodeBase64(final String encodedStr) {
        return decodeBase64(encodedStr, 10);
    }

    static boolean isEmpty(final String str) {
        return TextUtils.isEmpty(str);
    }

    static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    /**
     * Returns false if any of "=", "+", newline, "/" or space appears. A null argument throws
     * NullPointerException.
     */
    static boolean isPlainToken(final String stringToCheck) {
        return !(stringToCheck.contains("=")
                || stringToCheck.contains("+")
                || stringToCheck.contains("\n")
                || stringToCheck.contains("/")
                || stringToCheck.contains(" ")
        );
    }

    static String decodeBase64 (final String encodedStr, final int flags) {
        if (encodedStr == null) {
            throw new IllegalArgumentException("encodedStr should not be null");
        }

        // Malformed input makes Base64.decode throw IllegalArgumentException.
        final byte[] decodedByte = Base64.decode(encodedStr, flags);

        try {
            // Every Java platform is required to support UTF-8, so the catch below is not expected
            // to run.
            return new String(decodedByte, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    static String toHex(final byte[] hashBytes) {
        final int j = hashBytes.length;
        final StringBuilder sb = new StringBuilder(j * 2);
        for (final byte b : hashBytes) {
            // Masking with 15 drops sign extension: byte 0xFF gives -1 after the shift, which
            // masks to 15 and prints "f". Byte 0x0A prints "0a". Output is lowercase, two digits
            // per byte, and an empty array gives "".
            sb.append(Integer.toHexString((b >> 4) & 15));
            sb.append(Integer.toHexString(b & 15));
        }

        return sb.toString();
    }

    static String formatDecimal(final double decimal) {
        // Locale.US fixes the dot separator, so 1.23456 becomes "1.235" and 2 becomes "2.000".
        return String.format(Locale.US, "%.3f", decimal).replace(",", ".");
    }

    static String sha256Hex(final byte[] data) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException(nsae);
        }

        md.reset();
        byte[] result = md.digest(data);
        // SHA-256 always yields 32 bytes, so the result is always 64 hex characters.
        return toHex(result);
    }

    static String sha256HexOf(String valueToHash) {
        // getBytes() uses the platform default charset, so the hash of non-ASCII input depends on
        // that charset.
        return sha256Hex(valueToHash.getBytes());
    }


    static String nullToEmpty(String st) {
        if(st != null) {
            return st;
        } else {
            return "";
        }
    }

    /**
     * Treats null as the empty string, so null and "" compare equal and both sort before any
     * non-empty string.
     */
    final static Comparator nullSafeComparator = new Comparator<String>() {
        @Override
        public int compare(String s1, String s2) {
            return nullToEmpty(s1).compareTo(nullToEmpty(s2));
        }
    };
}
