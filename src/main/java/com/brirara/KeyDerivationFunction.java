package com.brirara;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Concat KDF (NIST SP 800-56A section 5.8.1, RFC 7518 section 4.6.2): hash rounds over counter, shared
 * secret and OtherInfo.
 */
public class KeyDerivationFunction {
    private final String hashAlgorithm;
    private final JcaContext jcaContext = new JcaContext();

    /** hashAlgorithm is a JCA digest name, e.g. "SHA-256". */
    public KeyDerivationFunction(final String hashAlgorithm) {
        if (hashAlgorithm == null) {
            throw new IllegalArgumentException("The hash algorithm must not be null");
        }
        this.hashAlgorithm = hashAlgorithm;
    }

    /** Its provider runs the digest. */
    public JcaContext getJcaContext() {
        return jcaContext;
    }

    /** Derives a keyLength-bit AES key from the shared secret and the composed OtherInfo. */
    public SecretKey deriveKey(final SecretKey sharedSecret, final int keyLength, final byte[] otherInfo)
            throws CryptoException {
        if (keyLength <= 0 || keyLength % 8 != 0) {
            throw new KeyLengthException("The derived key length must be a positive multiple of 8 bits: " + keyLength);
        }
        final MessageDigest md;
        try {
            final Provider p = jcaContext.getProvider();
            md = p == null ? MessageDigest.getInstance(hashAlgorithm) : MessageDigest.getInstance(hashAlgorithm, p);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Digest " + hashAlgorithm + " unavailable: " + e.getMessage(), e);
        }
        final byte[] z = sharedSecret.getEncoded();
        final int rounds = (keyLength / 8 + md.getDigestLength() - 1) / md.getDigestLength();
        byte[] derived = new byte[0];
        for (int i = 1; i <= rounds; i++) {
            md.update(intBytes(i));
            md.update(z);
            if (otherInfo != null) {
                md.update(otherInfo);
            }
            derived = ByteUtils.concat(derived, md.digest());
        }
        return new SecretKeySpec(ByteUtils.subArray(derived, 0, keyLength / 8), "AES");
    }

    /** Derives with OtherInfo = algId || partyUInfo || partyVInfo || suppPubInfo || suppPrivInfo. */
    public SecretKey deriveKey(final SecretKey sharedSecret, final int keyLength, final byte[] algId,
                               final byte[] partyUInfo, final byte[] partyVInfo,
                               final byte[] suppPubInfo, final byte[] suppPrivInfo) throws CryptoException {
        return deriveKey(sharedSecret, keyLength, composeOtherInfo(algId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo));
    }

    /** Joins the encoded OtherInfo parts in order; null parts are skipped. */
    public static byte[] composeOtherInfo(final byte[]... parts) {
        return ByteUtils.concat(parts);
    }

    /** An absent OtherInfo part: no bytes. */
    public static byte[] encodeNoData() {
        return new byte[0];
    }

    /** A 32-bit big-endian length prefix and the data; null is encoded as empty. */
    static byte[] withLength(final byte[] data) {
        final byte[] d = data == null ? new byte[0] : data;
        return ByteUtils.concat(intBytes(d.length), d);
    }

    /** A 32-bit big-endian integer. */
    static byte[] intBytes(final int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }
}
