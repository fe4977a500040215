/*
 * Builds a Base64 MAC by decoding the secret and both nonces from Base64 and keying HMAC-SHA512
 * with the decoded secret. It hashes the body, then the server nonce, then the client nonce. The
 * digest is encoded without line breaks. Any exception, such as malformed Base64 or an invalid
 * key, is logged and the method returns an empty string. A new Mac is created on each call, so
 * compute keeps no state between calls.
 */
package com.nortafen.sdk.residential.network.authorization

import android.util.Base64

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Computes the HMAC-SHA512 for a single request header
 */
class HeaderMacBuilder(
    private val secret: String,
    private val bodyData: ByteArray,
    private val serverNonce: String,
    private val clientNonce: String
) {

    fun compute(): String {
        try {
            val mac = Mac.getInstance("HmacSHA512")
            return mac?.let {
                val decodedSecret = Base64.decode(secret, Base64.DEFAULT)

                val decodedServerNonce = Base64.decode(serverNonce, Base64.DEFAULT)

                val decodedClientNonce = Base64.decode(clientNonce, Base64.DEFAULT)

                val secretKey = SecretKeySpec(decodedSecret, mac.algorithm)

                mac.init(secretKey)

                // The buffer holds the body, then the server nonce, then the client nonce. For
                // example, 10 body bytes and two 16-byte nonces give 42 bytes, with the client
                // nonce starting at offset 26.
                val dataToMac = ByteArray(bodyData.size + decodedServerNonce.size + decodedClientNonce.size)
                System.arraycopy(bodyData, 0, dataToMac, 0, bodyData.size)
                System.arraycopy(decodedServerNonce, 0, dataToMac, bodyData.size, decodedServerNonce.size)
                System.arraycopy(
                    decodedClientNonce,
                    0,
                    dataToMac,
                    bodyData.size + decodedServerNonce.size,
                    decodedClientNonce.size
                )

                val bytes = mac.doFinal(dataToMac)
                return@let Base64.encodeToString(bytes, 0, bytes.size, Base64.NO_WRAP)

            } ?: ""

        } catch (t: Exception) {
            Unilog.wtf(
                UnikeyLogTags.DATA_FAILURE,
                t,
                "error while computing hmac, serverNonce: $serverNonce, clientNonce: $clientNonce"
            )
        }
        return ""
    }
}
