/*
 * Encrypts and decrypts strings with RSA, using PKCS1 padding, through a key pair held in the
 * Android Keystore. The alias is the package name plus ".st_keystore". The pair is created on
 * first use by either method, so the two can be called in any order. Encrypt uses the
 * certificate's public key and returns Base64 text. Decrypt reverses this with the private key and
 * returns null for null input or for a padding or block-size failure.
 */
package com.bratelor.core.restclient.internal.auth

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.bratelor.core.util.ExceptionUtil

import java.security.KeyPairGenerator
import java.security.KeyStore

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.security.auth.x500.X500Principal

import kotlin.text.Charsets

internal class Encryption(context: Context) {

    private val applicationContext = context.applicationContext

    companion object {
        /**
         * The lock is on the companion object, so two threads cannot both find the alias missing
         * and each generate a key pair.
         */
        @Synchronized
        fun createKeystoreAliasIfNecessaryAndGetKeys(context: Context): KeyStore.PrivateKeyEntry {
            val localKeyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded, here with no parameter, before its
            // aliases can be queried.
            localKeyStore.load(null)
            val localAlias = context.packageName + ".st_keystore"
            if (!localKeyStore.containsAlias(localAlias)) {
                val localSpecBuilder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                    localAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                val certSubject = X500Principal("CN=$localAlias")
                val localEncryptionSpec = localSpecBuilder.setCertificateSubject(certSubject)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build()
                val localKeyGeneratorSpec = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                localKeyGeneratorSpec.initialize(localEncryptionSpec)
                localKeyGeneratorSpec.generateKeyPair()
            }
            // No password is needed for Keystore entries. The cast fails if the alias holds an
            // entry that is not a private key entry.
            return localKeyStore.getEntry(localAlias, null) as KeyStore.PrivateKeyEntry
        }
    }

    fun decrypt(cipherText: String?): String? {
        return if (cipherText != null) {
            // Flag 0 is Base64.DEFAULT, the same flag encrypt uses, so the line breaks in
            // encrypted text are accepted here.
            val base64EncryptedBytes = Base64.decode(cipherText.toByteArray(Charsets.UTF_8), 0)
            val privateKey = createKeystoreAliasIfNecessaryAndGetKeys(applicationContext).privateKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, privateKey)
            // The two exception types given to tryOrNull are the failures expected from a wrong
            // key or damaged ciphertext. A null output makes decrypt return null.
            val output = ExceptionUtil.tryOrNull(
                BadPaddingException::class.java,
                IllegalBlockSizeException::class.java
            ) {
                cipher.doFinal(base64EncryptedBytes)
            }
            return output?.let { String(output, Charsets.UTF_8) }
        } else {
            null
        }
    }

    fun encrypt(
        plainText: String?
    ): String? {
        return if (plainText != null) {
            val localKeyEntry =
                createKeystoreAliasIfNecessaryAndGetKeys(applicationContext)
            val publicKey = localKeyEntry.certificate.publicKey
            val plainTextBytes = plainText.toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publicKey)
            // RSA with PKCS1 takes at most the key size in bytes minus 11. A default 2048-bit key
            // allows 245 UTF-8 bytes, and longer text throws here, since encrypt catches nothing.
            val encryptedText = cipher.doFinal(plainTextBytes)
            return Base64.encodeToString(encryptedText, 0)
        } else {
            null
        }
    }
}
