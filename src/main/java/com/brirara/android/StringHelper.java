package com.brirara.android;

/**
 * String helpers used when gathering device attributes; hashing and formatting follow StringUtils.
 */
final class StringHelper {
    private StringHelper() { }

    static boolean isEmpty(final String s) {
        return StringUtils.isEmpty(s);
    }

    static boolean isNotEmpty(final String s) {
        return StringUtils.isNotEmpty(s);
    }

    /** Lowercase hex SHA-256 of the string's bytes; null gives null, so no value leaks as "". */
    static String sha256HexOf(final String s) {
        return s == null ? null : StringUtils.sha256HexOf(s);
    }

    static String formatDecimal(final double d) {
        return StringUtils.formatDecimal(d);
    }
}
