package com.brirara;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JWE content encryption (AES GCM, RFC 7518 section 5.3) and content encryption key handling.
 */
public final class ContentEncryption {
    static final String AES_GCM = "AES/GCM/NoPadding";
    static final int IV_BYTES = 12;
    static final int TAG_BITS = 128;

    public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS =
            Collections.singleton(EncryptionMethod.A128GCM);

    /** Content encryption key length in bits to the methods that take a key of that length. */
    public static final Map<Integer, Set<EncryptionMethod>> COMPATIBLE_ENCRYPTION_METHODS;

    static {
        final Map<Integer, Set<EncryptionMethod>> map = new HashMap<>();
        for (final EncryptionMethod enc : SUPPORTED_ENCRYPTION_METHODS) {
            map.put(enc.cekBitLength(), Collections.singleton(enc));
        }
        COMPATIBLE_ENCRYPTION_METHODS = Collections.unmodifiableMap(map);
    }

    private ContentEncryption() { }

    /** Generates a random content encryption key for the method. */
    public static SecretKey generateCek(final EncryptionMethod enc, final SecureRandom random) throws JoseException {
        checkSupported(enc);
        final byte[] key = new byte[enc.cekBitLength() / 8];
        random.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    /** Encrypts the clear text with the CEK under a random IV; encryptedKey is passed through to the parts. */
    public static EncryptedParts encrypt(final EncryptionHeader header, final byte[] clearText, final SecretKey cek,
                                         final Base64Url encryptedKey, final JcaContext jca) throws JoseException {
        final byte[] iv = new byte[IV_BYTES];
        jca.getSecureRandom().nextBytes(iv);
        return encrypt(header, clearText, cek, encryptedKey, jca, iv);
    }

    /** As above with a given IV. */
    static EncryptedParts encrypt(final EncryptionHeader header, final byte[] clearText, final SecretKey cek,
                                  final Base64Url encryptedKey, final JcaContext jca, final byte[] iv) throws JoseException {
        checkKey(header.getEncryptionMethod(), cek);
        try {
            final Cipher cipher = cipher(AES_GCM, jca.getContentEncryptionProvider());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cek.getEncoded(), "AES"), new GCMParameterSpec(TAG_BITS, iv));
            cipher.updateAAD(aad(header));
            final byte[] out = cipher.doFinal(clearText);
            final int tagStart = out.length - TAG_BITS / 8;
            return new EncryptedParts(encryptedKey, Base64Url.encode(iv),
                    Base64Url.encode(ByteUtils.subArray(out, 0, tagStart)),
                    Base64Url.encode(ByteUtils.subArray(out, tagStart, TAG_BITS / 8)));
        } catch (GeneralSecurityException e) {
            throw new JoseException("AES/GCM encryption failed: " + e.getMessage(), e);
        }
    }

    /** Checks that the method is supported and the key has its length. */
    static void checkKey(final EncryptionMethod enc, final SecretKey cek) throws JoseException {
        checkSupported(enc);
        if (ByteUtils.bitLength(cek.getEncoded()) != enc.cekBitLength()) {
            throw new KeyLengthException("The content encryption key must be " + enc.cekBitLength() + " bits for " + enc);
        }
    }

    private static void checkSupported(final EncryptionMethod enc) throws JoseException {
        if (!SUPPORTED_ENCRYPTION_METHODS.contains(enc)) {
            throw new JoseException("Unsupported JWE encryption method " + enc + ", must be " + SUPPORTED_ENCRYPTION_METHODS);
        }
    }

    /** The additional authenticated data: the ASCII of the base64url header. */
    static byte[] aad(final EncryptionHeader header) {
        return header.toBase64Url().toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A cipher from the provider, or from the platform default when it is null. */
    static Cipher cipher(final String transformation, final Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
