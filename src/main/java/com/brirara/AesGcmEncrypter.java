package com.brirara;

import com.pribedor.jose.JWEObject;
import com.pribedor.jose.crypto.impl.b;

import javax.crypto.spec.SecretKeySpec;

/**
 * Direct ("dir") JWE encrypter: the shared symmetric key is the AES GCM content encryption key.
 */
public class AesGcmEncrypter extends b implements JWEObject.Encrypter {
    private byte[] iv;

    public AesGcmEncrypter(final byte[] key) throws KeyLengthException {
        super(new SecretKeySpec(key, "AES"));
    }

    /** Uses this 12-byte IV (e.g. one built from a message counter) instead of a random one. */
    public void setIv(final byte[] iv) {
        if (iv != null && iv.length != ContentEncryption.IV_BYTES) {
            throw new IllegalArgumentException("The AES GCM IV must be " + ContentEncryption.IV_BYTES + " bytes");
        }
        this.iv = iv == null ? null : iv.clone();
    }

    public JcaContext getJcaContext() {
        return a();
    }

    @Override
    public EncryptedParts encrypt(final EncryptionHeader header, final byte[] clearText) throws CryptoException {
        if (header.getAlgorithm() != JweAlgorithm.DIR) {
            throw new JoseException("Unsupported JWE algorithm " + header.getAlgorithm() + ", must be dir");
        }
        return iv == null
                ? ContentEncryption.encrypt(header, clearText, e(), null, a())
                : ContentEncryption.encrypt(header, clearText, e(), null, a(), iv);
    }
}
