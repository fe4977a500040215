/*
 * Declares the Retrofit calls for installed-app configurations. One fetches a single configuration
 * by both ids. The other fetches one page of summaries, wrapped in a Response so the pager can
 * read more than the body.
 */
package com.bratelor.core.restclient.internal.app.configuration

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.app.configuration.ConfigurationDetail
import com.bratelor.core.restclient.model.app.configuration.ConfigurationStatus
import com.bratelor.core.restclient.model.app.configuration.ConfigurationSummary

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InstalledAppConfigurationService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/installedapps/{installedAppId}/configs/{configurationId}")
    fun getInstalledAppConfiguration(@Path("installedAppId") installedAppId: String,
                                     @Path("configurationId") configurationId: String): Single<ConfigurationDetail>

    @GET("/installedapps/{installedAppId}/configs")
    fun getInstalledAppConfigurations(@Path("installedAppId") installedAppId: String,
                                      @Query("configurationStatus") configurationStatus: ConfigurationStatus?)
            : Single<Response<InternalPagedResult<ConfigurationSummary>>>

}
