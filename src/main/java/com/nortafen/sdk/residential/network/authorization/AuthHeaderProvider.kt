/*
 * Computes an authorization header string from a request body together with server and client
 * nonces.
 */
package com.nortafen.sdk.residential.network.authorization

interface AuthHeaderProvider {
    fun calculateHeader(bodyData: ByteArray,
        serverNonce: String,
        clientNonce: String): String
}
