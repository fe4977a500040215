/*
 * Builds the SDK's data layer in one constructor. It creates shared managers (foreground, network,
 * scheduler, locale, disk cache), picks an authenticator kit and an SSE lifecycle policy from the
 * arguments, and hands them to a single ProtectedRestClientCore. The public restClient and the
 * SSE, paging, telemetry and cache managers are built on that same core instance. The core must
 * exist before anything that reads its repositories. The access token and SSE rule are applied
 * synchronously, while Android-context setup runs later on the scheduler manager's IO scheduler.
 */
package com.bratelor.core

import android.app.Application
import com.bratelor.core.common.cache.CacheManager
import com.bratelor.core.common.cache.LocationCacheManager
import com.bratelor.core.common.internal.SmartClientMetadataHelper
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkAwaitManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.page.PageManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.manager.sse.SseLifecyclePolicy
import com.bratelor.core.manager.telemetry.database.TelemetryDatabase
import com.bratelor.core.manager.telemetry.database.buildTelemetryDatabase
import com.bratelor.core.manager.telemetry.logs.TelemetryLogs
import com.bratelor.core.manager.telemetry.logs.logger.TelemetryLogsManager
import com.bratelor.core.restclient.RestClient
import com.bratelor.core.restclient.configuration.ClientAppInfo
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.configuration.ServerConfiguration
import com.bratelor.core.restclient.configuration.ServerEnvironment
import com.bratelor.core.restclient.configuration.toDnsConfig
import com.bratelor.core.restclient.internal.ProtectedRestClientCore
import com.bratelor.core.restclient.internal.RestClientImpl
import com.bratelor.core.restclient.internal.auth.Encryption
import com.bratelor.core.restclient.internal.auth.InternalOauthAuthenticatorKit
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.PersonalAccessTokenAuthenticatorKit
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.bratelor.core.restclient.internal.retrofit.createOkHttpClient
import com.bratelor.core.restclient.internal.sse.SseSubscriptionStorage
import com.bratelor.core.restclient.internal.sse.lifecycle.SseLifecycleManager
import com.bratelor.core.restclient.internal.sse.lifecycle.toLifecycleRule
import com.bratelor.core.restclient.manager.LocaleManager
import com.bratelor.core.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.core.restclient.manager.RandomDisasterManager
import com.bratelor.core.restclient.manager.buildOkHttpCache
import com.bratelor.core.restclient.model.auth.AuthenticationPolicy
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.operation.sse.InternalSseOperations
import com.bratelor.core.restclient.rx.util.onIo
import com.bratelor.core.util.ContextUtil
import com.bratelor.core.util.LocaleUtil
import io.reactivex.Completable
import java.util.Locale

/**
 * Sets up data layer dependencies for the bratelor-core-sdk
 * @param appName the name of the app using the SmartClient, used for [ClientAppInfo] and [ExtendedClientAppInfo]
 * @param appVersion the version of the app using the SmartClient, used for [ClientAppInfo] and
 * [ExtendedClientAppInfo]
 * @param authenticationPolicy configuration for authentication
 * @param enableSse a true in this parameter enables automated sse initialization per process
 * @param serverConfiguration contains information about which environment or region in which to connect
 * @param localeOverride overrides the current device locale
 * @param logLevel [RestLogLevel] to use for logging
 */
class SmartClient(
    application: Application,
    appName: String,
    appVersion: String,
    authenticationPolicy: AuthenticationPolicy,
    enableSse: Boolean = false,
    serverConfiguration: ServerConfiguration = ServerConfiguration(ServerEnvironment.PRODUCTION),
    localeOverride: Locale? = null,
    logLevel: RestLogLevel = RestLogLevel.NONE
) {

    /**
     * Kept exactly as passed in; it is also converted once into dnsConfig, which the REST
     * configuration and both OAuth components share.
     */
    val serverConfiguration: ServerConfiguration

    /**
     * Manager for detecting when app goes into foreground/background
     */
    val appForegroundManager: AppForegroundManager

    /**
     * A manager for setting a custom locale or listening to device locale changes
     */
    private val localeManager: LocaleManager

    /**
     * Disk cache for HTTP responses
     */
    private val diskCacheManager: OkHttpDiskCacheManager

    /**
     * Manager for listening for network changes - e.g. when it comes back from being offline
     */
    val networkChangeManager: NetworkChangeManager

    /**
     * One instance is shared by the SSE lifecycle, network await, telemetry, both cache managers
     * and the deferred init action, so all of them draw their schedulers from the same source.
     */
    private val schedulerManager: SchedulerManager

    /**
     * Disabled unless enableSse was true.
     */
    private val sseLifecyclePolicy: SseLifecyclePolicy

    /**
     * Combines locale, connectivity, telephony and extended app info (app name, version and
     * current process name) for the core's use.
     */
    private val metadataHelper: SmartClientMetadataHelper

    private val dnsConfig: DnsConfig

    val restClient: RestClient

    private val restClientCore: ProtectedRestClientCore

    /**
     * Chosen once from authenticationPolicy and stored both here and inside the core's
     * RestClient.Configuration.
     */
    private val authenticatorKit: AuthenticatorKit

    /**
     * The same object as restClientCore.sseConnect, narrowed by a cast; the cast throws if the
     * core supplies another type.
     */
    val sseConnectManager: SseConnectManager

    private val sseSubscriptionStorage: SseSubscriptionStorage

    /**
     * Connects the core's SSE operations to network changes and foreground state, using the rule
     * produced from sseLifecyclePolicy.
     */
    private val sseLifecycleManager: SseLifecycleManager

    val pageManager: PageManager

    val networkAwaitManager: NetworkAwaitManager

    private val telemetryDatabase: TelemetryDatabase

    /**
     * Reads and writes logs through the telemetry database's DAO and sends them with the core's
     * telemetry repository.
     */
    private val telemetryLogsManager: TelemetryLogsManager

    private val cacheManager: CacheManager

    /**
     * Its only registered cache is diskCacheManager.
     */
    private val locationCacheManager: LocationCacheManager

    /**
     * The order of assignments matters: each manager is built only after everything it takes as an
     * argument, and the core is built before every field that reads sseConnect, pageRequester or
     * the repositories.
     */
    init {
        this.serverConfiguration = serverConfiguration
        appForegroundManager = AppForegroundManager()
        diskCacheManager = OkHttpDiskCacheManager(application.buildOkHttpCache())
        localeManager = LocaleManager(LocaleUtil.getCurrentLocale(), localeOverride)
        networkChangeManager = NetworkChangeManager()
        schedulerManager = SchedulerManager()

        // For example, enableSse = false gives Disabled, and true gives PerProcess.ForegroundOnly,
        // so SSE runs per process only while the app is in the foreground.
        sseLifecyclePolicy = if (enableSse) {
            SseLifecyclePolicy.PerProcess.ForegroundOnly()
        } else {
            SseLifecyclePolicy.Disabled
        }

        metadataHelper = SmartClientMetadataHelper(
            localeManager,
            ContextUtil.getConnectivityManager(application),
            ContextUtil.getTelephonyManager(application),
            ExtendedClientAppInfo(
                appName, appVersion, ContextUtil.getCurrentProcessNameSimple(application)
            )
        )

        dnsConfig = serverConfiguration.toDnsConfig()

        // This when covers both policies; Oauth builds an internal kit from the context and DNS
        // config, while PersonalAccessToken just wraps the supplied token.
        authenticatorKit = when (authenticationPolicy) {
            is AuthenticationPolicy.Oauth ->
                InternalOauthAuthenticatorKit(application, dnsConfig)
            is AuthenticationPolicy.PersonalAccessToken ->
                PersonalAccessTokenAuthenticatorKit(authenticationPolicy.personalAccessToken)
        }

        // The OkHttp client is built here around the shared disk cache and a RandomDisasterManager
        // whose flag is fixed to false. Per-process preferences keep core state apart for each
        // process.
        restClientCore = ProtectedRestClientCore(
            ContextUtil.getAndroidId(application),
            ContextUtil.getCurrentProcessNameSimple(application),
            localeManager,
            metadataHelper,
            ContextUtil.getPerProcessSmartKitSharedPreferences(application),
            createOkHttpClient(diskCacheManager, RandomDisasterManager(ContextUtil.getSmartKitSharedPreferences(application), false)),
            RestClient.Configuration(
                authenticatorKit = authenticatorKit,
                clientAppInfo = ClientAppInfo(appName, appVersion),
                dnsConfig = dnsConfig,
                logLevel = logLevel
            ),
            SseConnectManager.Configuration(lifecyclePolicy = sseLifecyclePolicy)
        )
        restClient = RestClientImpl(restClientCore)
        // The same object is cast two ways: to SseConnectManager for public use and, below, to
        // InternalSseOperations for the lifecycle manager.
        sseConnectManager = restClientCore.sseConnect as SseConnectManager
        sseSubscriptionStorage = restClientCore.sseConnect.subscriptionStorage

        sseLifecycleManager = SseLifecycleManager(
            restClientCore,
            restClientCore.sseConnect as InternalSseOperations,
            networkChangeManager,
            appForegroundManager,
            schedulerManager
        )

        // Paging requests go through the core's page requester.
        pageManager = PageManager(restClientCore.pageRequester)
        networkAwaitManager = NetworkAwaitManager(networkChangeManager, schedulerManager)

        telemetryDatabase = application.buildTelemetryDatabase()

        telemetryLogsManager = TelemetryLogsManager(
            telemetryDatabase.logDao(),
            restClientCore.telemetryRepository,
            restClientCore,
            schedulerManager,
            networkChangeManager,
            ContextUtil.getPerProcessSmartKitSharedPreferences(application)
        )

        // Runs only after the manager is fully constructed, so TelemetryLogs never receives a
        // partly built instance.
        TelemetryLogs += telemetryLogsManager

        // The core and the disk cache start as registered caches. When isLoggedInUpdates emits
        // false (logout) or the locale changes, both are cleared on IO.
        cacheManager = CacheManager(
            restClientCore,
            localeManager,
            schedulerManager,
            listOf(
                restClientCore,
                diskCacheManager
            )
        )

        // Only the disk cache is given to this manager, not the core.
        locationCacheManager = LocationCacheManager(
            ContextUtil.getPerProcessSmartKitSharedPreferences(application),
            restClientCore,
            restClientCore.locationRepository,
            schedulerManager,
            listOf(diskCacheManager)
        )

        // Personal-access-token clients skip OauthManager entirely.
        if (authenticationPolicy is AuthenticationPolicy.Oauth) {
            OauthManager.initialize(
                application,
                dnsConfig,
                restClientCore.installedEndpointAppRepository,
                SharedPreferencesTokenHandler(application)
            )
        }

        // Seeds the core with whatever token the kit holds right now; for OAuth this read comes
        // after OauthManager.initialize.
        restClientCore.setAccessToken(authenticatorKit.currentAccessToken)

        // The policy becomes a rule only here, with the application context, and the lifecycle
        // manager starts applying it immediately.
        sseLifecycleManager.initialize(sseLifecyclePolicy.toLifecycleRule(application))

        // These steps run in order inside one lambda; if one throws, the ones after it in the
        // lambda do not run.
        val initAction = Completable.fromAction {
            localeManager.initialize(application)
            Encryption.createKeystoreAliasIfNecessaryAndGetKeys(application)
            appForegroundManager.initialize(application)
            networkChangeManager.initialize(application)
            locationCacheManager.initialize()
            // Stale stored SSE subscriptions are dropped during startup, before telemetry is
            // initialized.
            sseSubscriptionStorage.clearOldSubscriptions()
            telemetryLogsManager.initialize()
        }
        // Remaining initialization runs off the calling thread
        initAction
            .onIo(schedulerManager)
            .subscribe()
    }
}
