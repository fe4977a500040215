/*
 * Signs and verifies strings with an EC secp256r1 key pair kept in the Android Keystore under one
 * fixed alias. On construction the keystore is loaded, and the pair is either read back from an
 * existing entry or generated. Generation tries a StrongBox-backed key first on API 28 and above,
 * then falls back to a default key. Signatures, the public key and its SHA-256 fingerprint are
 * returned as Base64 text. Each public method logs any exception and returns null instead of
 * throwing.
 */
package io.pdk.pdkmobilesdkandroid.network.signature

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec

class Signer : IRequestSigner {
    private val keyStore = KeyStore.getInstance(KEYSTORE).apply {
        load(null)
    }
    private val keyPairGenerator: KeyPairGenerator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE)
    /**
     * This must stay declared after keyStore and keyPairGenerator, because Kotlin runs property
     * initializers in order and retrieveKeyPair reads both.
     */
    private var keyPair: KeyPair = retrieveKeyPair()

    @Synchronized
    override fun sign(data: String): String? {
        try {
            val privateKey = keyPair.private
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
            signature.initSign(privateKey)
            signature.update(data.toByteArray())
            return encode(signature.sign())
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
        }
        return null
    }

    override fun verify(data: String, signature: String): Boolean? {
        try {
            val signer = Signature.getInstance(SIGNATURE_ALGORITHM)
            signer.initVerify(keyPair.public)
            signer.update(data.toByteArray())
            // Malformed Base64 makes decode throw, which ends as null, while false means the input
            // decoded but did not match.
            return signer.verify(decode(signature))
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
        }
        return null
    }

    override fun getKeyFingerprint(): String? {
        try {
            val md = MessageDigest.getInstance(DIGEST_ALGORITHM)
            md.update(keyPair.public.encoded)
            // The fingerprint is the SHA-256 of the encoded public key, which is 32 bytes and so
            // 43 Base64 characters without padding.
            return encode(md.digest(), Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
        }
        return null
    }

    override fun getPublicKey(): String? =
        try {
            encode(keyPair.public.encoded)
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        }

    private fun retrieveKeyPair(): KeyPair {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            val entry = keyStore.getEntry(KEY_ALIAS, null)
            // An alias holding any other kind of entry falls through to generation under that same
            // alias.
            if (entry is KeyStore.PrivateKeyEntry)
                return KeyPair(entry.certificate.publicKey, entry.privateKey)
        }
        var keyPair: KeyPair? = null
        //request Strongbox backed key on devices running Android P or above
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val specBuilder = keyGenParameterSpecBuilder()
                        .setIsStrongBoxBacked(true)
                        .build()
                keyPair = generateKey(specBuilder)
            } catch (e: Exception) {
                Logger.e(TAG, e.message.toString())
            }
        }
        // This is still null below API 28 or when the StrongBox attempt threw, and this second
        // attempt is not caught, so its failure propagates out of the constructor.
        if (keyPair == null) {
            val specBuilder = keyGenParameterSpecBuilder().build()
            keyPair = generateKey(specBuilder)
        }
        return keyPair
    }

    private fun keyGenParameterSpecBuilder() =
        KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec(KEY_ALGORITHM_PARAM_SPEC))
            .setDigests(KeyProperties.DIGEST_SHA256)

    private fun generateKey(spec: KeyGenParameterSpec): KeyPair {
        val startTime = System.currentTimeMillis()
        keyPairGenerator.initialize(spec)
        val keyPair = keyPairGenerator.generateKeyPair()
        generatedTime = System.currentTimeMillis() - startTime
        return keyPair
    }

    private fun encode(data: ByteArray, flags: Int = Base64.NO_WRAP): String =
        String(Base64.encode(data, flags))

    private fun decode(data: String, flags: Int = Base64.NO_WRAP): ByteArray =
        Base64.decode(data, flags)

    companion object {
        private const val KEYSTORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "device.identity"
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
        private const val KEY_ALGORITHM_PARAM_SPEC = "secp256r1"
        private const val DIGEST_ALGORITHM = "SHA-256"
        private const val TAG = "Signer"

        // This stays null until a key is generated in this process, and loading an existing pair
        // leaves it unchanged.
        internal var generatedTime: Long? = null
    }
}
