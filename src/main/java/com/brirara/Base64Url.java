package com.brirara;

import android.util.Base64;

/**
 * Base64url text without padding (RFC 4648 section 5), as used in JOSE objects.
 */
public class Base64Url extends EncodedValue {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public Base64Url(final String value) {
        super(value);
    }

    public static Base64Url encode(final byte[] bytes) {
        return new Base64Url(Base64.encodeToString(bytes, FLAGS));
    }

    @Override
    public byte[] decode() {
        return Base64.decode(toString(), FLAGS);
    }
}
