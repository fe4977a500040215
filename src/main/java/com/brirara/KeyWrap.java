package com.brirara;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * AES key wrapping (RFC 3394), as used by the ECDH-ES+AxxxKW algorithms.
 */
public final class KeyWrap {
    private KeyWrap() { }

    /** Wraps the CEK with the key encryption key; a null provider means the platform default. */
    public static byte[] wrap(final SecretKey cek, final SecretKey kek, final Provider provider) throws JoseException {
        try {
            final Cipher cipher = ContentEncryption.cipher("AESWrap", provider);
            cipher.init(Cipher.WRAP_MODE, kek);
            return cipher.wrap(cek);
        } catch (GeneralSecurityException e) {
            throw new JoseException("AES key wrapping failed: " + e.getMessage(), e);
        }
    }
}
