/*
 * Serializable pairing of environment and region, where region defaults to DEFAULT. toDnsConfig
 * maps each pair to one of the DnsConfigs entries.
 */
package com.bratelor.core.restclient.configuration

import java.io.Serializable

data class ServerConfiguration(
    val serverEnvironment: ServerEnvironment,
    val serverRegion: ServerRegion = ServerRegion.DEFAULT,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}

fun ServerConfiguration.toDnsConfig(): DnsConfig {
    // Both when expressions are exhaustive with no else branch, so adding a region or environment
    // constant stops compilation here until it is mapped. Example: ServerConfiguration(STAGING)
    // has region DEFAULT and yields DnsConfigs.staging.
    return when (serverRegion) {
        ServerRegion.CHINA -> when (serverEnvironment) {
            ServerEnvironment.DEV -> DnsConfigs.devChina
            ServerEnvironment.STAGING -> DnsConfigs.stagingChina
            ServerEnvironment.ACCEPTANCE -> DnsConfigs.acceptance
            ServerEnvironment.PRODUCTION -> DnsConfigs.productionChina
        }
        ServerRegion.DEFAULT -> when (serverEnvironment) {
            ServerEnvironment.DEV -> DnsConfigs.dev
            ServerEnvironment.STAGING -> DnsConfigs.staging
            ServerEnvironment.ACCEPTANCE -> DnsConfigs.acceptance
            ServerEnvironment.PRODUCTION -> DnsConfigs.production
        }
    }
}
