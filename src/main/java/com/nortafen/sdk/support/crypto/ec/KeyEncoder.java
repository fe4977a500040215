package com.nortafen.sdk.support.crypto.ec;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * The device's key-agreement (X25519) key, derived from its Ed25519 signing key.
 */
public final class KeyEncoder {
    private KeyEncoder() {
    }

    /** The X25519 private key of an Ed25519 one: the clamped first half of its SHA-512. */
    public static byte[] derivePrivateKey(byte[] signingKey) throws GeneralSecurityException {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(signingKey), 32);
        key[0] &= (byte) 248;
        key[31] &= 127;
        key[31] |= 64;
        return key;
    }

    public static byte[] derivePublicKey(byte[] privateKey) throws GeneralSecurityException {
        return KeyDerivation.rawPublicKey("X25519", privateKey);
    }
}
