/*
 * Converts an account to and from one string of five space-separated Base64 fields. The user id,
 * username and auth id are Base64 of their text bytes. The auth token and database key are held as
 * Base64 strings: serialize decodes them, RSA-encrypts the bytes with KeyStoreCrypto and stores
 * the ciphertext in Base64, or, when either encryption returns null, stores Base64 of the strings'
 * own characters. deserialize tries decryption first and falls back to plain decoding the same
 * way.
 */
package com.nortafen.sdk.residential.network.legacy.accounts;

import android.content.Context;
import android.util.Base64;

import com.nortafen.sdk.support.crypto.KeyStoreCrypto;

/**
 * Account holds the credentials of a given user account and converts
 * them to and from a serialized string.
 */

public class Account {
    private final String userId;
    private final String username;
    private final String authId;
    private final String authToken;
    private final String unencryptedDatabaseKey;

    public static final int NOT_VERIFIED_EMAIL = 0;

    public static final int NOT_VERIFIED_QUESTIONS = 1;

    public static final int NOT_VERIFIED_UNKNOWN = -1;

    public static final int VERIFIED = 3;

    public static final int ACCOUNT_NULL = -2;

    public Account(String userId, String username, String authId, String authToken, String unencryptedDatabaseKey) {
        this.userId = userId;
        this.username = username;
        this.authId = authId;
        this.authToken = authToken;
        this.unencryptedDatabaseKey = unencryptedDatabaseKey;
    }

    private static String encodeString(String str) {
        // getBytes and new String use the platform default charset on both sides.
        return encodeBytes(str.getBytes());
    }

    private static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP /* no line-wrapping */);
    }

    private static String decodeString(String encodedString) {
        return new String(decodeBytes(encodedString));
    }

    private static byte[] decodeBytes(String encodedString) {
        return Base64.decode(encodedString, Base64.NO_WRAP /* no line-wrapping */);
    }

    public static Account deserialize(Context context, String accountString) {

        // split into the serialized attributes
        String[] accountAttributes = accountString.split(" ");

        // decode all plaintext attributes
        String userId = decodeString(accountAttributes[0]);
        String username = decodeString(accountAttributes[1]);
        String authId = decodeString(accountAttributes[2]);

        // default to encoded data until we know otherwise
        String authToken = accountAttributes[3];
        String unencryptedDatabaseKey = accountAttributes[4];

        // decrypt appropriately if possible
        byte[] encryptedAuthToken = decodeBytes(authToken);
        byte[] encryptedDatabaseKey = decodeBytes(unencryptedDatabaseKey);
        byte[] decryptedAuthToken = KeyStoreCrypto.rsaDecrypt(context, encryptedAuthToken);
        byte[] decryptedDatabaseKey = KeyStoreCrypto.rsaDecrypt(context, encryptedDatabaseKey);

        // attempt to decrypt, otherwise just default to the encoded data for legacy devices
        if (decryptedAuthToken != null && decryptedDatabaseKey != null) {
            authToken = encodeBytes(decryptedAuthToken);
            unencryptedDatabaseKey = encodeBytes(decryptedDatabaseKey);
        } else {
            authToken = decodeString(accountAttributes[3]);
            unencryptedDatabaseKey = decodeString(accountAttributes[4]);
        }

        return new Account(userId, username, authId, authToken, unencryptedDatabaseKey);
    }

    public static boolean hasValidKeyStore() {
        return KeyStoreCrypto.hasKeyPair();
    }

    public static String serialize(Context context, Account account) {
        // encode all plaintext attributes
        String userId = encodeString(account.userId);
        String username = encodeString(account.username);
        String authId = encodeString(account.authId);

        // default to a base64 encoding unless we know otherwise
        String authToken = account.authToken;
        String unencryptedDatabaseKey = account.unencryptedDatabaseKey;

        // encrypt appropriately if possible
        byte[] decodedAuthToken = decodeBytes(authToken);
        byte[] decodedDatabaseKey = decodeBytes(unencryptedDatabaseKey);
        byte[] encryptedAuthToken = KeyStoreCrypto.rsaEncrypt(context, decodedAuthToken);
        byte[] encryptedDatabaseKey = KeyStoreCrypto.rsaEncrypt(context, decodedDatabaseKey);

        // default to unencrypted for legacy devices
        if (encryptedAuthToken != null && encryptedDatabaseKey != null) {
            authToken = encodeBytes(encryptedAuthToken);
            unencryptedDatabaseKey = encodeBytes(encryptedDatabaseKey);
        } else {
            // The fallback encodes the Base64 text itself, so a token "QUJD" is stored as
            // "UVVKRA==", which deserialize's decodeString turns back into "QUJD".
            authToken = encodeString(authToken);
            unencryptedDatabaseKey = encodeString(unencryptedDatabaseKey);
        }

        return userId + " " + username + " " + authId + " " + authToken + " " + unencryptedDatabaseKey;
    }

    @Deprecated
    public static Account unsafeCreateAccount(String userId, String username, String authId, String authToken) {
        // create a random 64-byte key, and save it to the account
        String unencryptedDatabaseKey = encodeBytes(KeyStoreCrypto.randomBytes(64));

        return new Account(userId, username, authId, authToken, unencryptedDatabaseKey);
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getUnencryptedDatabaseKey() {
        return unencryptedDatabaseKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
