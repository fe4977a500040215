/*
 * Encrypts a JWE for an RSA recipient. encrypt generates a fresh CEK for the header's encryption
 * method, picks the RSA cipher transform from the header's "alg", and encrypts the raw CEK bytes
 * with the public key. It then passes the header, clear text, CEK and base64url-encoded encrypted
 * key to ContentEncryption.encrypt, which produces the returned parts.
 */
package com.brirara;

import com.pribedor.jose.JWEObject;
import com.pribedor.jose.crypto.impl.d;

import java.security.GeneralSecurityException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * RSA JWE encrypter: a random CEK encrypts the content and is itself encrypted with the recipient's
 * public key (RSA1_5, RSA-OAEP or RSA-OAEP-256).
 */
public class RsaEncrypter extends d implements JWEObject.Encrypter {
    /**
     * Set once by the constructor, which rejects null, so encrypt never has to check it.
     */
    private final RSAPublicKey publicKey;

    public RsaEncrypter(final RSAPublicKey publicKey) {
        if (publicKey == null) {
            throw new IllegalArgumentException("The public RSA key must not be null");
        }
        this.publicKey = publicKey;
    }

    public JcaContext getJcaContext() {
        return a();
    }

    @Override
    public EncryptedParts encrypt(final EncryptionHeader header, final byte[] clearText) throws CryptoException {
        final JweAlgorithm alg = header.getAlgorithm();
        // The CEK is generated before "alg" is checked, so an unsupported algorithm still
        // generates one before it throws.
        final SecretKey cek = ContentEncryption.generateCek(header.getEncryptionMethod(), a().getSecureRandom());
        try {
            final Cipher cipher;
            if (alg == JweAlgorithm.RSA1_5) {
                cipher = ContentEncryption.cipher("RSA/ECB/PKCS1Padding", a().getKeyEncryptionProvider());
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, a().getSecureRandom());
            } else if (alg == JweAlgorithm.RSA_OAEP) {
                // The transform name alone fixes SHA-1 for both the OAEP digest and MGF1.
                cipher = ContentEncryption.cipher("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", a().getKeyEncryptionProvider());
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, a().getSecureRandom());
            } else if (alg == JweAlgorithm.RSA_OAEP_256) {
                // RFC 7518: SHA-256 for both the OAEP digest and MGF1 (JCA defaults MGF1 to SHA-1).
                cipher = ContentEncryption.cipher("RSA/ECB/OAEPPadding", a().getKeyEncryptionProvider());
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT), a().getSecureRandom());
            } else {
                // Any other value, null included, fails here before any key is encrypted.
                throw new JoseException("Unsupported JWE algorithm " + alg + ", must be " + d_3);
            }
            // The CEK is encrypted in a single doFinal, and that ciphertext becomes the JWE
            // encrypted key.
            final Base64Url encryptedKey = Base64Url.encode(cipher.doFinal(cek.getEncoded()));
            return ContentEncryption.encrypt(header, clearText, cek, encryptedKey, a());
        } catch (GeneralSecurityException e) {
            // A failure in cipher lookup, init or doFinal is rethrown as JoseException with its
            // cause kept.
            throw new JoseException("RSA key encryption failed: " + e.getMessage(), e);
        }
    }
}
