package com.brirara;

/**
 * JWE content encryption methods ("enc", RFC 7518 section 5.1).
 */
public enum EncryptionMethod {
    A128GCM("A128GCM", 128);

    private final String name;
    private final int cekBitLength;

    EncryptionMethod(final String name, final int cekBitLength) {
        this.name = name;
        this.cekBitLength = cekBitLength;
    }

    public String getName() {
        return name;
    }

    /** The content encryption key length in bits. */
    public int cekBitLength() {
        return cekBitLength;
    }

    /** Returns the method with this "enc" name, or null when none has it. */
    public static EncryptionMethod parse(final String name) {
        for (final EncryptionMethod enc : values()) {
            if (enc.name.equals(name)) {
                return enc;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
