/*
 * Holds the credential sets a token request can carry, as a closed set of Java-serializable
 * variants, so callers can branch over them with an exhaustive when.
 */
package com.bratelor.core.restclient.model.auth

import java.io.Serializable

sealed class TokenRequestArguments : Serializable {

    /**
     * The device ID is optional and is null when omitted.
     */
    data class UserInfo(val username: String, val password: String, val deviceId: String? = null) : TokenRequestArguments() {
        private companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class PkceOauth(val code: String, val codeVerifier: String, val redirectUri: String, val clientId: String) : TokenRequestArguments() {
        private companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The code is nullable and defaults to null, so AuthCode() with no argument is a valid
     * variant.
     */
    data class AuthCode(val authCode: String? = null) : TokenRequestArguments() {
        private companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * The fixed serialVersionUID keeps serialized forms stable while fields stay unchanged.
     */
    private companion object {
        private const val serialVersionUID: Long = 1L
    }

}
