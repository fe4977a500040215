package com.brirara;

import android.util.Base64;

/**
 * Standard Base64 text such as a PEM body or an x5c entry; line breaks and spaces are ignored.
 */
public class PemConverter extends EncodedValue {

    public PemConverter(final String value) {
        super(value);
    }

    @Override
    public byte[] decode() {
        return Base64.decode(toString().replaceAll("\\s", ""), Base64.DEFAULT);
    }
}
