package com.nortafen.sdk.support.logging;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * This class takes in a delegate tree and any logs that are passed to this class are encrypted before being handed to
 * the delegate. The AES key used for the logs is itself encrypted with an RSA public key, so only holders of the matching
 * private key can read the logs.
 */
public class EncryptTreeDecorator extends Unilog.Tree {
    private static final String AES_ALGORITHM = "AES";
    /**
     * CBC needs the random IV from init; PKCS5 padding lets messages of any length be encrypted.
     */
    private static final String AES_CIPHER_CBC_MODE = "AES/CBC/PKCS5Padding";
    /**
     * This wraps only the AES key. With PKCS1 padding the output is as long as the RSA modulus.
     */
    private static final String RSA_SUBSTITUTION_CIPHER_MODE = "RSA/ECB/PKCS1Padding";
    private Unilog.Tree delegate;
    private Cipher cipher;
    private boolean encryptionEnabled;

    public EncryptTreeDecorator(Unilog.Tree delegate) {
        this.delegate = delegate;
    }

    /**
     * Parses a base64 encoded X.509 RSA public key.
     */
    private PublicKey parsePublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] keyArr = Base64.decode(publicKeyStr.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec etchedKey = new X509EncodedKeySpec(keyArr);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePublic(etchedKey);
    }

    /**
     * encrypt the secret key with the public key
     *
     * @param secretKey the key that was generated from the 256 bits
     * @return the RSA encrypted secret key
     */
    private byte[] encryptKey(SecretKey secretKey) throws BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException {
        Cipher substitutionCipher = Cipher.getInstance(RSA_SUBSTITUTION_CIPHER_MODE);
        // Only the holder of the private key matching this literal can recover the AES key and so
        // read the logs.
        PublicKey publicKey = parsePublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArkOma97w7Wj5k3uCH1uoAqgOM/P5dvlTeTOUTDpWbv7ZfhxtsjD0TboPeF8nKQdIqQtp1Lg2nZp0QB2RVj0LFxdkdT13tXgG542c6dupHTk7mMvVbQOxJxIaZJkwDJhl410YKibb2cYNWGh5GHklN6X6E/v6Vou9kXeC8qEYGkfxmGzLqMchKUtWKzWx399rm6RbJ193mnvW48lVwonHeWWkXZE68q0bI1v3YcczgwnOn5Ig2rUy4oHGJK5iF8kmqWfX9DCc5nA939Aj3qQecLxKivKNudidG0zJQSAedtKGERishhi5hA32phuVZFhc3Wnc+YMgg3WCd7y1qbC5LQIDAQAB");
        substitutionCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return substitutionCipher.doFinal(secretKey.getEncoded());
    }

    /**
     * generate an AES key based off 256 random bits
     *
     * @return the secret key
     */
    private SecretKey generateSecretKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(AES_ALGORITHM);
        // A 256-bit key gives a 32-byte encoded form, which fits well inside one RSA block.
        keyGenerator.init(256);
        return keyGenerator.generateKey();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (encryptionEnabled) {
            try {
                if (message == null) message = t.toString();
                else if (t != null) message += " " + t;
                // doFinal resets the cipher to its initialized key and IV. Each entry is therefore
                // a separate ciphertext that can be decrypted alone with the one logged IV and
                // key.
                byte[] encrypted = cipher.doFinal(message.getBytes());
                // NO_WRAP keeps each encrypted entry on a single line.
                delegate.log(priority, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                // After a failure, later messages are dropped rather than passed on unencrypted.
                encryptionEnabled = false;
                delegate.e("cannot encrypt logs. stopping logs", e);
            }
        }
    }

    /**
     * Sets up the log cipher and logs the IV and encrypted key needed for decryption
     */
    public void init() {
        try {
            SecretKey secretKey = generateSecretKey();
            cipher = Cipher.getInstance(AES_CIPHER_CBC_MODE);
            // With no IV given, init creates a random one, so getIV must come after this call.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            String iv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
            String encodedKey = Base64.encodeToString(encryptKey(secretKey), Base64.NO_WRAP);
            JsonObject decryptionInfo = new JsonObject();
            decryptionInfo.addProperty("iv", iv);
            decryptionInfo.addProperty("encryptedKey", encodedKey);
            // Logged in clear text so that the encrypted lines after it can be decrypted.
            delegate.i("decrypt info: " + decryptionInfo.toString());
            encryptionEnabled = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException | BadPaddingException | IllegalBlockSizeException e) {
            delegate.e("cannot encrypt logs", e);
            encryptionEnabled = false;
        }
    }
}
