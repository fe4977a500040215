package com.brirara;

/**
 * The output of a JWE encrypter: encrypted key (null for direct modes), IV, cipher text and tag.
 */
public final class EncryptedParts {
    private final Base64Url encryptedKey;
    private final Base64Url iv;
    private final Base64Url cipherText;
    private final Base64Url authTag;

    public EncryptedParts(final Base64Url encryptedKey, final Base64Url iv,
                          final Base64Url cipherText, final Base64Url authTag) {
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.cipherText = cipherText;
        this.authTag = authTag;
    }

    public Base64Url getEncryptedKey() {
        return encryptedKey;
    }

    public Base64Url getIv() {
        return iv;
    }

    public Base64Url getCipherText() {
        return cipherText;
    }

    public Base64Url getAuthTag() {
        return authTag;
    }
}
