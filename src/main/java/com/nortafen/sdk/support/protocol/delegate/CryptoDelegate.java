/*
 * Collects the SDK's crypto operations behind one injectable singleton. CRC-16, shared-secret
 * derivation, AES decryption and random bytes are all delegated to KeyStoreCrypto. computeHmac is
 * the only method that does its own work through javax.crypto.
 */
package com.nortafen.sdk.support.protocol.delegate;

import com.nortafen.sdk.support.crypto.KeyStoreCrypto;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * CryptoDelegate is the SDK's interface for cryptographic functions.
 */

@Singleton
public class CryptoDelegate {

    @Inject
    public CryptoDelegate() {}

    public short computeCRC(byte[] data) {
        return KeyStoreCrypto.crc16(data);
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of nonce keyed by secret.
     */
    public byte[] computeHmac(byte[] nonce, byte[] secret) {
        byte[] result = null;
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec throws IllegalArgumentException for a null or empty secret, and the
            // catch below does not handle that exception.
            SecretKeySpec secretKey = new SecretKeySpec(secret, mac.getAlgorithm());
            mac.init(secretKey);
            result = mac.doFinal(nonce);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            // After logging, result is still null, so callers get null instead of an exception.
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "Failed to calculate HMAC");
        }

        return result;
    }

    public byte[] createSharedSecret(byte[] userPublicB, byte[] hardwareHmac) {
        return KeyStoreCrypto.computeHmac(userPublicB, hardwareHmac);
    }

    public byte[] decryptAES(byte[] ciphertext, byte[] hardwareHash) {
        return KeyStoreCrypto.aesDecrypt(ciphertext, hardwareHash);
    }

    public byte[] generateRandomBytes(int length) {
        return KeyStoreCrypto.randomBytes(length);
    }
}
