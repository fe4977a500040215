package com.bratelor.core.restclient.model.auth

import java.io.Serializable

/**
 * A collection of fields provided to a login operation
 */
sealed class LoginArguments: Serializable {

    /**
     * Each subclass declares its own version id, so changing one leaves the others' serialized
     * form untouched.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * The client id used for login.
     */
    abstract val clientId: String

    /**
     * Scopes granted to sdk consumer
     */
    abstract val scopes: List<String>

    /**
     * C2C scopes
     */
    abstract val c2cScopes: List<String>


    /**
     * An indicator to save user's login credentials.
     */
    abstract val rememberUser: Boolean

    /**
     * A login request using default oauth login mechanism
     * @property clientId the client id
     * @property scopes scopes granted to sdk consumer
     * @property c2cScopes c2c scopes
     * @property rememberUser indicator to save user's login credentials
     */
    data class Default(
        override val clientId: String,
        override val scopes: List<String>,
        override val c2cScopes: List<String> = listOf(),
        override val rememberUser: Boolean = false
    ): LoginArguments() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A login request using a Samsung account
     * @property clientId the client id
     * @property scopes scopes granted to sdk consumer
     * @property c2cScopes c2c scopes
     * @property rememberUser indicator to save user's login credentials
     * @property samsungClientId samsung account oauth client id
     * @property samsungClientSecret samsung account oauth client secret
     */
    data class SamsungAccount(
        override val clientId: String,
        override val scopes: List<String>,
        override val c2cScopes: List<String> = listOf(),
        override val rememberUser: Boolean = false,
        val samsungClientId: String,
        val samsungClientSecret: String
    ): LoginArguments() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
