/*
 * Static crypto helpers for the SDK; the class keeps no fields of its own. createRegistration
 * builds a fresh device identity: random ECDSA keys, ECDH keys derived from them, and a tagged
 * certificate, all returned as encoded strings. The RSA methods use a 2048-bit pair kept in the
 * Android keystore under one fixed alias, which loadKeyPair creates on first use. The AES methods
 * use CBC with no padding, and the IV travels as the first 16 bytes of the output. Most methods
 * catch their checked failures and return null or false instead of throwing.
 */
package com.nortafen.sdk.support.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import com.nortafen.sdk.support.crypto.ec.KeyDerivation;
import com.nortafen.sdk.support.crypto.ec.KeyEncoder;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.ByteUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class KeyStoreCrypto {

    /**
     * Returns a new device identity, or null if any key derivation throws a
     * GeneralSecurityException, which is logged. The ECDH pair is derived from the ECDSA private
     * key rather than generated on its own, so both pairs come from the same 32 random bytes.
     */
    public static DeviceCredentials createRegistration() {
        DeviceCredentials credentials;

        try {
            UUID mobileDeviceUuid = UUID.randomUUID();
            byte[] ecdsaPrivateKey = randomBytes(32);
            ecdsaPrivateKey = KeyDerivation.toPrivateKey(ecdsaPrivateKey);
            byte[] ecdsaPublicKey = KeyDerivation.derivePublicKey(ecdsaPrivateKey);

            byte[] ecdhPrivateKey = KeyEncoder.derivePrivateKey(ecdsaPrivateKey);
            byte[] ecdhPublicKey = KeyEncoder.derivePublicKey(ecdhPrivateKey);

            // Packs the UUID into 16 big-endian bytes, most significant half first, which is the
            // same byte order as the UUID's string form.
            ByteBuffer bb = ByteBuffer.allocate(16);
            bb.order(ByteOrder.BIG_ENDIAN);
            bb.putLong(mobileDeviceUuid.getMostSignificantBits());
            bb.putLong(mobileDeviceUuid.getLeastSignificantBits());

            // Holds the current Unix time in seconds, narrowed to int. The same 4-byte value is
            // stored under two tags below.
            int unixTimeStamp = (int) (System.currentTimeMillis() / 1000);

            byte[] expirationDate = ByteUtil.intToByteArray(unixTimeStamp);

            // Certificate fields are keyed by their tag bytes
            UniKeyCertificate uniKeyCertificate = new UniKeyCertificate();
            uniKeyCertificate.putData((byte) 48, (byte) 6);
            uniKeyCertificate.putData((byte) 50, bb.array());
            // Tag 53 holds the ECDH public key, and Secret.extractCertificateData reads this same
            // tag back from a certificate.
            uniKeyCertificate.putData((byte) 53, ecdhPublicKey);
            uniKeyCertificate.putData((byte) 54, ecdsaPublicKey);
            uniKeyCertificate.putData((byte) -71, expirationDate);
            uniKeyCertificate.putData((byte) 20, expirationDate);
            uniKeyCertificate.putData((byte) 18, ByteUtil.intToByteArray(1));
            uniKeyCertificate.putData((byte) 17, (byte) 1);
            uniKeyCertificate.putData((byte) 19, (byte) 1);
            uniKeyCertificate.putData((byte) 16, (byte) 48);
            uniKeyCertificate.putData((byte) 21, ByteUtil.intToByteArray(0x01));
            uniKeyCertificate.putData((byte) 22, ByteUtil.intToByteArray(0xFFFFFFFF));

            byte[] certificate = uniKeyCertificate.asByteArray();

            credentials = new DeviceCredentials(mobileDeviceUuid,
                    ByteUtil.encodeToString(certificate),
                    ByteUtil.encodeToString(ecdhPrivateKey),
                    ByteUtil.encodeToString(ecdsaPrivateKey));
        } catch (GeneralSecurityException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            credentials = null;
        }

        return credentials;
    }

    /**
     * Returns the keystore RSA pair, generating it first if the alias is absent, or null if the
     * keystore cannot be opened or read. If generation failed, getCertificate returns null for the
     * missing alias, and the resulting NullPointerException leaves this method. Both RSA callers
     * catch it.
     */
    private static KeyPair loadKeyPair(Context context) {
        KeyPair keyPair = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with no input stream, before any alias lookup.
            keyStore.load(null);
            if (!keyStore.containsAlias("kevo")) {
                generateKeyStoreKeyPair(context);
            }
            // Keys in the Android keystore have no password, which is why null is passed.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey("kevo", null);
            PublicKey publicKey = keyStore.getCertificate("kevo").getPublicKey();
            keyPair = new KeyPair(publicKey, privateKey);

        } catch (IOException | CertificateException | UnrecoverableKeyException
                | NoSuchAlgorithmException | KeyStoreException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
        return keyPair;
    }

    // CRC-16 with polynomial 0x8005, initial value 0
    public static short crc16(final byte[] buffer) {
        // Processes each byte most significant bit first, with no reflection and no final XOR.
        // Example: {0x01} sets crc to 0x0100, and seven shifts bring it to 0x8000. The eighth
        // shift drops the top bit and XORs in 0x8005, giving 0x8005.
        short crc = 0;
        for (byte b : buffer) {
            // The compound assignment narrows back to short. The sign extension of a negative byte
            // shifted left only reaches bits above 16, and those are dropped.
            crc ^= b << 8;
            for (int i = 0; i < 8; i++) {
                // crc is promoted to int with sign extension, but the 0x8000 mask keeps only bit
                // 15, the bit about to be shifted out.
                int temp = crc & 0x8000;
                crc <<= 1;
                if (temp != 0) {
                    crc ^= 0x8005;
                }
            }
        }

        return crc;
    }

    // Fills the result with SHA-256 digests of fresh random blocks
    public static byte[] randomBytes(int length) {
        byte[] result = new byte[length];
        SecureRandom random = new SecureRandom();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            int next;
            // Each round hashes 256 fresh random bytes into a 32-byte SHA-256 block. Example:
            // length 40 copies 32 bytes at offset 0, then 8 bytes of the next digest at offset 32,
            // and the loop ends with count at 64. Length 0 gives an empty array.
            for (int count = 0; count < length; count = next) {
                byte[] temp = new byte[256];
                random.nextBytes(temp);
                byte[] hash = digest.digest(temp);
                int copyLength = hash.length;
                next = count + copyLength;
                // Only the last round can overshoot. copyLength shrinks to the bytes still
                // missing, while next keeps its larger value, which is enough to end the loop.
                if (next > length) {
                    copyLength = length - count;
                }
                System.arraycopy(hash, 0, result, count, copyLength);
            }
        } catch (NoSuchAlgorithmException ignore) {
            // Null is returned, without logging, only when SHA-256 is not available.
            result = null;
        }
        return result;
    }

    /**
     * Encrypts with the public half of the keystore pair, creating the pair if needed. PKCS#1 v1.5
     * padding on a 2048-bit key limits content to 256 - 11 = 245 bytes. Larger input, a null pair
     * or any other exception is logged and gives null.
     */
    public static byte[] rsaEncrypt(Context context, byte[] content) {
        byte[] result;
        try {
            KeyPair pair = loadKeyPair(context);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
            result = cipher.doFinal(content);
        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            result = null;
        }
        return result;
    }

    /**
     * The argument order differs: data comes first here, but KeyDerivation.hmac takes the secret
     * first. Null is returned only when the key is rejected.
     */
    public static byte[] computeHmac(byte[] data, byte[] secret) {
        byte[] result;
        try {
            result = KeyDerivation.hmac(secret, data);
        } catch (InvalidKeyException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            result = null;
        }
        return result;
    }

    /**
     * Creates a 2048-bit RSA pair inside the Android keystore under the fixed alias, with a
     * self-signed certificate valid from now for 100 years. The provider stores the pair itself,
     * so the returned KeyPair is discarded and loadKeyPair reads it back. Failures are only
     * logged, which leaves the alias absent.
     */
    private static void generateKeyStoreKeyPair(Context context) {
        try {
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 100);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setSubject(new X500Principal("CN=kevo"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .setKeySize(2048)
                    .setAlias("kevo")
                    .build();
            KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            kpGenerator.initialize(spec);
            kpGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
        }
    }

    /**
     * Checks for the alias without creating anything, unlike loadKeyPair. Any keystore error is
     * reported as false.
     */
    public static boolean hasKeyPair() {
        boolean hasKeyPair;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            hasKeyPair = keyStore.containsAlias("kevo");
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            hasKeyPair = false;
        }
        return hasKeyPair;
    }

    /**
     * Decrypts with the keystore private key. Only the listed exceptions become a logged null, and
     * the NullPointerException arm covers a null pair from loadKeyPair. Any other runtime
     * exception reaches the caller.
     */
    public static byte[] rsaDecrypt(Context context, byte[] content) {
        byte[] result;
        try {
            KeyPair pair = loadKeyPair(context);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            result = cipher.doFinal(content);
        } catch (NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException
                | NullPointerException e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            result = null;
        }
        return result;
    }

    /**
     * Expects a 16-byte IV followed by ciphertext, the layout aesEncrypt produces. Only the first
     * 16 bytes of key are used, so this is AES-128. Example: 48 bytes of content give a 16-byte IV
     * and 32 bytes that decrypt to a 32-byte result.
     */
    public static byte[] aesDecrypt(byte[] content, byte[] key) {
        byte[] iv = Arrays.copyOfRange(content, 0, 16);
        // Content shorter than 16 bytes makes copyOfRange throw IllegalArgumentException here,
        // before the try, so the exception reaches the caller instead of giving null.
        byte[] cipherBytes = Arrays.copyOfRange(content, 16, content.length);
        byte[] result;
        try {
            // With NoPadding the ciphertext length must be a multiple of 16, or doFinal fails and
            // null is returned. The plaintext comes back with nothing stripped.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOfRange(key, 0, 16), cipher.getAlgorithm());
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            result = cipher.doFinal(cipherBytes);
        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            result = null;
        }
        return result;
    }


    /**
     * Encrypts under a fresh random IV on each call and returns the IV followed by the ciphertext,
     * the layout aesDecrypt reads. No padding is added, so content must already be a multiple of
     * 16 bytes: 32 bytes in gives 48 bytes out. Any failure is logged and yields null.
     */
    public static byte[] aesEncrypt(byte[] content, byte[] key) {
        byte[] result;
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOfRange(key, 0, 16), cipher.getAlgorithm());
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            byte[] encryptedBytes = cipher.doFinal(content);
            result = new byte[encryptedBytes.length + iv.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encryptedBytes, 0, result, iv.length, encryptedBytes.length);
        } catch (Exception e) {
            Unilog.wtf(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
            result = null;
        }
        return result;
    }
}
