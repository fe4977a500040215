/*
 * Declares reads of an installed app's configurations: one configuration's detail by its id, or a
 * list of summaries for the app.
 */
package com.bratelor.core.restclient.operation.app.configuration

import com.bratelor.core.restclient.model.app.configuration.ConfigurationDetail
import com.bratelor.core.restclient.model.app.configuration.ConfigurationStatus
import com.bratelor.core.restclient.model.app.configuration.ConfigurationSummary
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Operations for installed app configuration access.
 */
interface InstalledAppConfigurationOperations {

    fun getInstalledAppConfiguration(
            installedAppId: String,
            configurationId: String
    ): CacheSingle<ConfigurationDetail>

    /**
     * configurationStatus defaults to null, so implementations and wrappers receive null whenever
     * a caller omits it.
     */
    fun getInstalledAppConfigurations(
            installedAppId: String,
            configurationStatus: ConfigurationStatus? = null
    ): CacheSingle<List<ConfigurationSummary>>

}
