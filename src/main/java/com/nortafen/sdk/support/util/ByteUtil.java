/*
 * Converts between byte arrays and hex, decimal, Base64 and little-endian integers. Every method
 * is static and keeps no state.
 */
package com.nortafen.sdk.support.util;

import android.util.Base64;

/** Byte helpers for the certificate protocol, whose numbers are little-endian. */
public final class ByteUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtil() {
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xF after the shift discards sign extension and keeps one nibble: 0xA5
            // gives 'A' then '5'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    public static String unsignedByteToString(byte b) {
        // The mask undoes sign extension, so byte -1 prints as 255.
        return Integer.toString(b & 0xFF);
    }

    /** Base64 without line breaks, the form the server exchanges. */
    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Reads up to 4 bytes, least significant first. */
    public static int byteArrayToLittleEndianInt(byte[] bytes) {
        int value = 0;
        // Walks from the last used byte down, shifting each earlier byte in below it: {0x01, 0x02}
        // yields 0x0201 = 513. Bytes past the fourth are ignored, and an empty array gives 0.
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) value = (value << 8) | (bytes[i] & 0xFF);
        return value;
    }

    public static short byteArrayToShort(byte[] bytes) {
        // Only the first two bytes count; a one-byte array yields that byte, unsigned.
        return (short) byteArrayToLittleEndianInt(bytes.length > 2 ? new byte[]{bytes[0], bytes[1]} : bytes);
    }

    /** Concatenates two arrays; a null array counts as empty. */
    public static byte[] appendBytes(byte[] first, byte[] second) {
        if (first == null) first = new byte[0];
        if (second == null) second = new byte[0];
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] intToByteArray(int value) {
        // Least significant byte first: 0x01020304 becomes {04, 03, 02, 01}.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] longToByteArray(long value) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) out[i] = (byte) (value >> (8 * i));
        return out;
    }
}
