/*
 * Builds the SmartClient used for device access. It is configured with the app name, OAuth
 * authentication, the production server and full REST body logging in debug builds only. The
 * object holds no state, so each initSDK call creates a separate client.
 */
package com.zaldevex.residentportal.modules.entratamation.devices

import com.google.gson.Gson
import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.bratelor.core.SmartClient
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.configuration.ServerConfiguration
import com.bratelor.core.restclient.configuration.ServerEnvironment
import com.bratelor.core.restclient.model.auth.AuthenticationPolicy

object SamsungSDKManager {

    /**
     * Initializes the Samsung SDK with the given context.
     *
     * @param application The application context.
     */
    fun initSDK(application: ApplicationClass): SmartClient {
        val appName = application.getString(R.string.app_name)
        val authPolicy = AuthenticationPolicy.Oauth
        val level = if (BuildConfig.DEBUG) RestLogLevel.BODY else RestLogLevel.NONE

        // Set your configuration/ Server you want to access
        val environment =
            Gson().fromJson(
                ServerEnvironment.PRODUCTION.name,
                ServerEnvironment::class.java
            ) ?: ServerEnvironment.PRODUCTION // Fallback to PRODUCTION
        // The environment comes from Gson parsing the PRODUCTION constant's name back into
        // ServerEnvironment, and PRODUCTION is used if that yields null, so the configuration
        // targets PRODUCTION either way.
        val serverConfig = ServerConfiguration(environment)

        // Create SmartClient
        val client = SmartClient(
            application,
            appName,
            "5.15.0",
            authPolicy,
            true,
            serverConfig,
            null,
            level
        )
        // The client is not cached here, so the caller owns it.
        return client
    }


}
