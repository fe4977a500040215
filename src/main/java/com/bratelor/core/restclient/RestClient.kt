package com.bratelor.core.restclient

import com.bratelor.core.restclient.configuration.ClientAppInfo
import com.bratelor.core.restclient.configuration.DebugConfig
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.DnsConfigs
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import com.bratelor.core.restclient.operation.appinstallation.AppInstallationOperations
import com.bratelor.core.restclient.operation.auth.PublicAuthOperations
import com.bratelor.core.restclient.operation.configuration.ConfigurationOperations
import com.bratelor.core.restclient.operation.device.PublicDeviceOperations
import com.bratelor.core.restclient.operation.device.group.DeviceGroupOperations
import com.bratelor.core.restclient.operation.device.profile.DeviceProfileOperations
import com.bratelor.core.restclient.operation.historian.PublicHistorianOperations
import com.bratelor.core.restclient.operation.icon.IconOperations
import com.bratelor.core.restclient.operation.location.PublicLocationOperations
import com.bratelor.core.restclient.operation.location.room.PublicRoomOperations
import com.bratelor.core.restclient.operation.user.PublicUserOperations

import java.util.Locale

/**
 * The main entry point to the BrateLorCore REST Client.
 */
interface RestClient :
    // App operations
    InstalledEndpointAppOperations,
    AppInstallationOperations,

    // Auth operations
    PublicAuthOperations,

    // Configuration operations
    ConfigurationOperations,

    // Device operations
    PublicDeviceOperations,
    DeviceGroupOperations,
    DeviceProfileOperations,

    // Historian operations
    PublicHistorianOperations,

    // Icon operations
    IconOperations,

    // Location operations
    PublicLocationOperations,
    PublicRoomOperations,

    // User operations
    PublicUserOperations {

    /**
     * The configuration that the REST Client will use for its operation.
     */
    class Configuration @JvmOverloads constructor(

        /**
         * Authentication credentials and token management.
         */
        internal val authenticatorKit: AuthenticatorKit,

        /**
         * Client identification information.
         */
        internal val clientAppInfo: ClientAppInfo,

        /**
         * Server urls to use.
         */
        internal val dnsConfig: DnsConfig = DnsConfigs.production,

        /**
         * Optional locale to use instead of the default one.
         */
        internal val localeOverride: Locale? = null,

        /**
         * Level of logging the REST Client will emit.
         */
        internal val logLevel: RestLogLevel = RestLogLevel.NONE,

        /**
         * Debug configuration.
         */
        internal val debugConfig: DebugConfig = DebugConfig()
    )
}
