package com.bratelor.core.restclient.model.auth

import java.io.Serializable

/**
 * Indicates what mode of authentication desired by client to be used by API.
 */
sealed class AuthenticationPolicy: Serializable {
    /**
     * Use oauth authentication
     */
    object Oauth: AuthenticationPolicy() {
        private const val serialVersionUID = 1L

        /**
         * Returns the one Oauth instance after deserialization, so equality and when-checks
         * against Oauth keep working.
         */
        private fun readResolve(): Any = Oauth
    }

    /**
     * Use personal access token.
     * @property personalAccessToken a personal access token string
     */
    data class PersonalAccessToken(
        val personalAccessToken: String
    )
    : AuthenticationPolicy() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Explicit id, so serialized policies do not depend on a computed default.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
