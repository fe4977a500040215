/*
 * Carries the OAuth screen's input as one Serializable object in an Intent extra, with a Login
 * variant and a Logout variant. The shared abstract fields let OauthActivity read the redirect URI
 * and SamsungConfiguration without checking the variant. The fixed serialVersionUID values keep
 * the serialized form's version stable.
 */
package com.bratelor.core.restclient.internal.auth.activity

import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.internal.auth.samsung.SamsungConfiguration
import java.io.Serializable

/**
 * Every property, including DnsConfig and SamsungConfiguration, must itself be Serializable, or
 * writing the extra throws NotSerializableException.
 */
@Suppress("SerialVersionUIDInSerializableClass")
internal sealed class OauthArguments : Serializable {
    abstract val redirectUri: String
    abstract val dnsConfig: DnsConfig
    abstract val samsungConfiguration: SamsungConfiguration

    /**
     * Login carries the per-attempt codeVerifier, codeChallenge and state together with the client
     * id, both scope lists and the rememberUser flag.
     */
    data class Login(
        override val redirectUri: String,
        override val dnsConfig: DnsConfig,
        override val samsungConfiguration: SamsungConfiguration,
        val codeVerifier: String,
        val codeChallenge: String,
        val state: String,
        val clientId: String,
        val scopes: List<String>,
        val c2cScopes: List<String>,
        val rememberUser: Boolean
    ) : OauthArguments() {
        companion object {
            @Suppress("ConstPropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Logout needs only the three shared fields.
     */
    data class Logout(
        override val redirectUri: String,
        override val dnsConfig: DnsConfig,
        override val samsungConfiguration: SamsungConfiguration
    ) : OauthArguments() {
        companion object {
            @Suppress("ConstPropertyName")
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 1L
    }
}
