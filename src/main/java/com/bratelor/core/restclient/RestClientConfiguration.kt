package com.bratelor.core.restclient

import com.bratelor.core.restclient.configuration.ClientAppInfo
import com.bratelor.core.restclient.configuration.DebugConfig
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.DnsConfigs
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.model.auth.AuthenticatorKit

import java.util.Locale

class RestClientConfiguration @JvmOverloads constructor(
    /**
     * The kit used for authenticating with the cloud
     */
    val authenticatorKit: AuthenticatorKit,

    /**
     * Information about the client app
     */
    val clientAppInfo: ClientAppInfo,

    /**
     * The DNS configuration for communication with the cloud
     */
    val dnsConfig: DnsConfig = DnsConfigs.production,

    /**
     * An optional locale to use instead of the default one
     */
    val localeOverride: Locale? = null,

    /**
     * The log level for REST logging
     */
    val logLevel: RestLogLevel = RestLogLevel.NONE,

    /**
     * Debug settings
     */
    val debugConfig: DebugConfig = DebugConfig()
)
