/*
 * Runtime settings: a mutable log level, the current locale, the DNS config and a nullable locale
 * override.
 */
package com.bratelor.core.restclient.operation.configuration

import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.RestLogLevel
import java.util.Locale

interface ConfigurationOperations {
    var logLevel: RestLogLevel
    fun getCurrentLocale(): Locale
    fun setDnsConfig(dnsConfig: DnsConfig)
    fun setLocaleOverride(locale: Locale?)
}
