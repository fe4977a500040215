/*
 * Carries the values used to start a 3DS transaction and chooses the ConfigParameters for the
 * current environment. ThreeDSChallengeHelper reads directoryServerId and messageVersion when
 * creating a transaction. getConfigParameters selects one of two builders from the stored
 * environment type. STAGE and TRUNK get a configuration holding the sandbox server from
 * TestDirectoryServers, and every other value gets an empty ConfigParameters.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.utilities.PreferenceHelper

import org.garmeza.threeds.core.ConfigParameters
import org.garmeza.threeds.core.DirectoryServer

/**
 * Data class to store 3DS initialization parameters
 */
data class ThreeDSInitializationParameters(
    var directoryServerId: String = "",
    var messageVersion: String = "",
    var directoryServerProviderName: String = ""
) {

    /**
     * The selection goes by exact string match. For example, "STAGE" takes the sandbox branch,
     * while "LIVE", an unknown value or a differently cased "stage" all take the production
     * branch.
     */
    fun getConfigParameters(): ConfigParameters {

        return when (PreferenceHelper.getEnvironmentType()) {
            "LIVE" -> {
                LogInstrumentation.e(ThreeDSChallengeHelper.TAG, "Using LIVE ConfigParameters for 3DS")
                getProductionConfigParams()
            }
            "STAGE", "TRUNK" -> {
                LogInstrumentation.e(ThreeDSChallengeHelper.TAG, "Using STAGE/TRUNK ConfigParameters for 3DS")
                getMTFTestingConfigParam()
            }
            else -> {
                LogInstrumentation.e(ThreeDSChallengeHelper.TAG, "Using LIVE ConfigParameters for 3DS from else part")
                getProductionConfigParams()
            }
        }
    }

    /**
     * A fresh ConfigParameters is built on each call, with exactly one directory server added from
     * the TestDirectoryServers constants.
     */
    private fun getMTFTestingConfigParam(): ConfigParameters {
        val configParameters = ConfigParameters()
        configParameters.addDirectoryServer(
            DirectoryServer(
                TestDirectoryServers.MC_MTF_DIRECTORY_SERVER_ID,
                TestDirectoryServers.MC_MTF_DIRECTORY_SERVER_KEY_ID,
                TestDirectoryServers.MC_MTF_DIRECTORY_SERVER_PUBLIC_KEY,
                TestDirectoryServers.MC_MTF_DIRECTORY_SERVER_CERT,
                TestDirectoryServers.MC_DIRECTORY_SERVER_PROVIDER_NAME
            )
        )
        return configParameters
    }

    // Production uses default config parameters without an added directory server
    private fun getProductionConfigParams(): ConfigParameters {
        // A new empty instance is returned on each call, with nothing added to it.
        val configParameters = ConfigParameters()

        return configParameters
    }
}
