/*
 * Decrypts direct JWE content with AES/GCM. decrypt rejects any algorithm but dir and any
 * encrypted key, then checks the key against the header's encryption method. It decrypts with the
 * IV, the header-derived AAD, and the cipher text followed by the tag, turning cipher failures
 * into JoseException.
 */
package com.brirara;

import com.pribedor.jose.crypto.impl.b;

import java.security.GeneralSecurityException;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Direct ("dir") JWE decrypter for AES GCM content.
 */
public class AesGcmDecrypter extends b {
    /**
     * The raw key bytes are wrapped as an AES SecretKeySpec for the superclass.
     */
    public AesGcmDecrypter(final byte[] key) throws KeyLengthException {
        super(new SecretKeySpec(key, "AES"));
    }

    public JcaContext getJcaContext() {
        return a();
    }

    /** Decrypts and authenticates the cipher text; "dir" carries no encrypted key. */
    public byte[] decrypt(final EncryptionHeader header, final Base64Url encryptedKey, final Base64Url iv,
                          final Base64Url cipherText, final Base64Url authTag) throws CryptoException {
        if (header.getAlgorithm() != JweAlgorithm.DIR) {
            throw new JoseException("Unsupported JWE algorithm " + header.getAlgorithm() + ", must be dir");
        }
        // Any non-null encrypted key is refused, even an empty one.
        if (encryptedKey != null) {
            throw new JoseException("Unexpected encrypted key in a direct JWE");
        }
        ContentEncryption.checkKey(header.getEncryptionMethod(), e());
        try {
            final Cipher cipher = ContentEncryption.cipher(ContentEncryption.AES_GCM, a().getContentEncryptionProvider());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(e().getEncoded(), "AES"),
                    new GCMParameterSpec(ContentEncryption.TAG_BITS, iv.decode()));
            // JCA requires the AAD before doFinal, or the tag check would not cover the header.
            cipher.updateAAD(ContentEncryption.aad(header));
            // JCA GCM expects the tag appended to the cipher text, so the two are joined before
            // doFinal.
            return cipher.doFinal(ByteUtils.concat(cipherText.decode(), authTag.decode()));
        } catch (AEADBadTagException e) {
            throw new JoseException("JWE authentication failed: wrong key or tampered data", e);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new JoseException("AES/GCM decryption failed: " + e.getMessage(), e);
        }
    }
}
