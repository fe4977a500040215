package com.pribedor.jose.crypto.impl;

import com.brirara.ConcatKdf;
import com.brirara.CryptoException;
import com.brirara.EncryptionHeader;
import com.brirara.EncryptionMethod;
import com.brirara.JoseException;
import com.brirara.JweAlgorithm;
import com.brirara.KdfPartyInfo;
import com.brirara.KeyDerivationFunction;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Elliptic Curve Diffie-Hellman key agreement for JWE (RFC 7518 section 4.6).
 */
public final class ECDH {

    /** DIRECT: the derived key encrypts the content; KW: it wraps a separate CEK. */
    public enum AlgorithmMode { DIRECT, KW }

    private ECDH() { }

    public static AlgorithmMode resolveAlgorithmMode(final JweAlgorithm alg) throws JoseException {
        if (alg == JweAlgorithm.ECDH_ES) {
            return AlgorithmMode.DIRECT;
        }
        if (alg == JweAlgorithm.ECDH_ES_A128KW || alg == JweAlgorithm.ECDH_ES_A192KW || alg == JweAlgorithm.ECDH_ES_A256KW) {
            return AlgorithmMode.KW;
        }
        throw new JoseException("Unsupported JWE ECDH algorithm: " + alg);
    }

    /** The derived key length in bits: the CEK length in DIRECT mode, the wrapping key length in KW mode. */
    private static int sharedKeyLength(final JweAlgorithm alg, final EncryptionMethod enc) throws JoseException {
        if (resolveAlgorithmMode(alg) == AlgorithmMode.DIRECT) {
            return enc.cekBitLength();
        }
        return alg == JweAlgorithm.ECDH_ES_A128KW ? 128 : alg == JweAlgorithm.ECDH_ES_A192KW ? 192 : 256;
    }

    /**
     * Derives the shared key from the shared secret Z with the Concat KDF. AlgorithmID is "enc" in
     * DIRECT mode, else "alg"; no "apu" / "apv" are used.
     */
    public static SecretKey deriveSharedKey(final EncryptionHeader header, final SecretKey z,
                                            final KeyDerivationFunction kdf) throws JoseException {
        final JweAlgorithm alg = header.getAlgorithm();
        final int keyLength = sharedKeyLength(alg, header.getEncryptionMethod());
        final String algId = resolveAlgorithmMode(alg) == AlgorithmMode.DIRECT
                ? header.getEncryptionMethod().getName() : alg.getName();
        try {
            return kdf.deriveKey(z, keyLength,
                    ConcatKdf.encodeStringData(algId),
                    ConcatKdf.encodeDataWithLength((KdfPartyInfo) null),
                    ConcatKdf.encodeDataWithLength((KdfPartyInfo) null),
                    ConcatKdf.encodeIntData(keyLength),
                    ConcatKdf.encodeNoData());
        } catch (JoseException e) {
            throw e;
        } catch (CryptoException e) {
            throw new JoseException(e.getMessage(), e);
        }
    }

    /** Computes the ECDH shared secret Z; a null provider means the platform default. */
    public static SecretKey deriveSharedSecret(final ECPublicKey publicKey, final PrivateKey privateKey,
                                               final Provider provider) throws JoseException {
        if (publicKey == null || privateKey == null) {
            throw new JoseException("ECDH needs both the public and the private key");
        }
        try {
            final KeyAgreement ka = provider == null
                    ? KeyAgreement.getInstance("ECDH") : KeyAgreement.getInstance("ECDH", provider);
            ka.init(privateKey);
            ka.doPhase(publicKey, true);
            return new SecretKeySpec(ka.generateSecret(), "AES");
        } catch (GeneralSecurityException e) {
            throw new JoseException("Invalid key for ECDH key agreement: " + e.getMessage(), e);
        }
    }

    /** The ECDH shared secret Z of the peer's public key and our private key. */
    public static SecretKey a(final ECPublicKey publicKey, final ECPrivateKey privateKey, final Provider provider)
            throws JoseException {
        return deriveSharedSecret(publicKey, privateKey, provider);
    }
}
