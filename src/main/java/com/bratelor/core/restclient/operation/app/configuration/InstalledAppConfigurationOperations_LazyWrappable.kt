/*
 * Forwards InstalledAppConfigurationOperations calls to an implementation that provider builds the
 * first time either method runs, then reuses that instance for every later call.
 */
package com.bratelor.core.restclient.operation.app.configuration

import com.bratelor.core.restclient.model.app.configuration.ConfigurationDetail
import com.bratelor.core.restclient.model.app.configuration.ConfigurationStatus
import com.bratelor.core.restclient.model.app.configuration.ConfigurationSummary
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Defers creation of the wrapped [InstalledAppConfigurationOperations] until its first use.
 *
 * @suppress
 */
class InstalledAppConfigurationOperations_LazyWrappable(
    private val provider: () -> InstalledAppConfigurationOperations
) : InstalledAppConfigurationOperations {

    /**
     * Synchronized kotlin.lazy runs provider once across threads; a provider that throws is called
     * again on the next access.
     */
    private val delegate: InstalledAppConfigurationOperations by kotlin.lazy { provider() }

    override fun getInstalledAppConfiguration(
            installedAppId: String,
            configurationId: String
    ): CacheSingle<ConfigurationDetail> = delegate.getInstalledAppConfiguration(installedAppId,
            configurationId)

    /**
     * Overrides cannot redeclare defaults, so the null default for configurationStatus comes from
     * the interface and is forwarded unchanged.
     */
    override fun getInstalledAppConfigurations(
            installedAppId: String,
            configurationStatus: ConfigurationStatus?
    ): CacheSingle<List<ConfigurationSummary>> = delegate.getInstalledAppConfigurations(installedAppId,
            configurationStatus)

}
