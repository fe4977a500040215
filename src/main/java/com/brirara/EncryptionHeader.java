package com.brirara;

/**
 * A JWE header as an encrypter sees it; JweHeader is the implementation.
 */
public abstract class EncryptionHeader {
    public abstract JweAlgorithm getAlgorithm();

    public abstract EncryptionMethod getEncryptionMethod();

    /** The header's base64url JSON, which is also the additional authenticated data of the content cipher. */
    public abstract Base64Url toBase64Url();
}
