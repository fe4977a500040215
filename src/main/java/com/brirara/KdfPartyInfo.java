package com.brirara;

import java.nio.charset.StandardCharsets;

/**
 * A Concat KDF party (U or V) info value, kept base64url encoded like the "apu" / "apv" headers.
 */
public final class KdfPartyInfo extends Base64Url {
    public KdfPartyInfo(final String value) {
        super(value);
    }

    /** Encodes the UTF-8 bytes of the text. */
    public static KdfPartyInfo encode(final String text) {
        return new KdfPartyInfo(Base64Url.encode(text.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
