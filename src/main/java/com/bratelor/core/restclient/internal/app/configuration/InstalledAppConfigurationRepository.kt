/*
 * Fetches installed-app configurations and keeps the last successful result of each request in
 * memory, keyed by the request's arguments. A single configuration is fetched by installed app and
 * configuration id. A list of summaries, optionally filtered by status, is gathered across all
 * pages by the page requester. Each getter builds the network single, adds a success hook that
 * writes the cache, and passes the single together with the current cache entry to
 * SingleUtil.toCacheSingle.
 */
package com.bratelor.core.restclient.internal.app.configuration

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.model.app.configuration.ConfigurationDetail
import com.bratelor.core.restclient.model.app.configuration.ConfigurationStatus
import com.bratelor.core.restclient.model.app.configuration.ConfigurationSummary
import com.bratelor.core.restclient.operation.app.configuration.InstalledAppConfigurationOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil

import java.util.concurrent.ConcurrentHashMap

internal class InstalledAppConfigurationRepository(
    private val installedAppConfigurationService: InstalledAppConfigurationService,
    private val pageRequester: PageRequester
) : Repository, InstalledAppConfigurationOperations {

    /**
     * Concurrent maps let success hooks on other threads write while callers read; clearCache
     * empties both together.
     */
    private val detailCache = ConcurrentHashMap<ConfigurationParam, ConfigurationDetail>()
    private val listCache = ConcurrentHashMap<ConfigurationParams, List<ConfigurationSummary>>()

    override fun clearCache() {
        detailCache.clear()
        listCache.clear()
    }

    override fun getInstalledAppConfiguration(
        installedAppId: String,
        configurationId: String
    ): CacheSingle<ConfigurationDetail> {
        val key = ConfigurationParam(installedAppId, configurationId)
        val single = installedAppConfigurationService.getInstalledAppConfiguration(installedAppId, configurationId)
            .doOnSuccess { detailCache[key] = it }

        // The cache entry is read when this method is called, before the request runs, so the
        // first call for a key passes null.
        return SingleUtil.toCacheSingle(single, detailCache[key])
    }

    override fun getInstalledAppConfigurations(
        installedAppId: String,
        status: ConfigurationStatus?
    ): CacheSingle<List<ConfigurationSummary>> {
        // Data-class equality makes a null status its own key, separate from every specific
        // status.
        val key = ConfigurationParams(installedAppId, status)
        val single =
                pageRequester.getAllPages(installedAppConfigurationService.getInstalledAppConfigurations(installedAppId, status))
                        .doOnSuccess { listCache[key] = it }

        return SingleUtil.toCacheSingle(single, listCache[key])
    }

    private data class ConfigurationParam(val installedAppId: String, val configurationId: String)
    private data class ConfigurationParams(val installedAppId: String,
                                           val configurationStatus: ConfigurationStatus?)
}
