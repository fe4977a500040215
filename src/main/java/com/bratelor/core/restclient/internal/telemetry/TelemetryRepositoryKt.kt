/*
 * Labels an environment by matching a config's catalog URL against each known DnsConfigs preset,
 * returning Unclassified when nothing matches.
 */
package com.bratelor.core.restclient.internal.telemetry

import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.DnsConfigs

/**
 * Maps the catalog URL of the given config to the name of its environment.
 */
internal fun getCatalogEndpoint(config: DnsConfig): String {
    // Only catalogUrl is compared, and the first equal branch wins if two presets share a URL.
    return when (config.catalogUrl) {
        DnsConfigs.acceptance.catalogUrl -> "Global_ACPT"
        DnsConfigs.dev.catalogUrl -> "Global_DEV"
        DnsConfigs.devChina.catalogUrl -> "China_DEV"
        DnsConfigs.loadTest.catalogUrl -> "Load_Test"
        DnsConfigs.local.catalogUrl -> "Local"
        DnsConfigs.staging.catalogUrl -> "Global_STG"
        DnsConfigs.stagingChina.catalogUrl -> "China_STG"
        DnsConfigs.production.catalogUrl -> "Global_PRD"
        DnsConfigs.productionChina.catalogUrl -> "China_PRD"
        else -> "Unclassified"
    }
}
