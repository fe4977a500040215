/*
 * Wires the REST client together. A single RetrofitFactory is built from the given OkHttpClient,
 * configuration, locale manager, token manager, logging interceptors and authenticator, and a
 * Retrofit service is created for each API version. Each service is wrapped in a repository that
 * is registered in one shared list so that clearCache reaches all of them. Every login and logout
 * path ends in setAccessToken, which stores the token, informs UserRepository and pushes the
 * logged-in flag into a processor exposed as a deduplicated stream. The property initialisers run
 * in declaration order and depend on it: retrofitFactory needs authAuthenticator and
 * loggingInterceptors, retrofits needs endpoints, and the repository list must exist before any
 * addToList call.
 */
package com.bratelor.core.restclient.internal

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.core.common.cache.CacheManager
import com.bratelor.core.common.internal.SmartClientMetadataHelper
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.RestClient
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.configuration.toExtendedClientAppInfo
import com.bratelor.core.restclient.internal.app.endpoint.installed.InstalledEndpointAppRepository
import com.bratelor.core.restclient.internal.app.endpoint.installed.InstalledEndpointAppService
import com.bratelor.core.restclient.internal.appinstallation.AppInstallationRepository
import com.bratelor.core.restclient.internal.appinstallation.AppInstallationService
import com.bratelor.core.restclient.internal.auth.AuthAuthenticator
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.TokenManager
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.JsonPageService
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.PagedResultRepository
import com.bratelor.core.restclient.internal.device.ClientDeviceService
import com.bratelor.core.restclient.internal.device.DeviceRepository
import com.bratelor.core.restclient.internal.device.DeviceService
import com.bratelor.core.restclient.internal.device.group.ClientDeviceGroupService
import com.bratelor.core.restclient.internal.device.group.DeviceGroupRepository
import com.bratelor.core.restclient.internal.device.group.DeviceGroupService
import com.bratelor.core.restclient.internal.device.profile.DeviceProfileRepository
import com.bratelor.core.restclient.internal.device.profile.DeviceProfileService
import com.bratelor.core.restclient.internal.gson.GsonCreator
import com.bratelor.core.restclient.internal.historian.PublicHistorianRepository
import com.bratelor.core.restclient.internal.historian.PublicHistorianService
import com.bratelor.core.restclient.internal.icon.IconRepository
import com.bratelor.core.restclient.internal.icon.IconService
import com.bratelor.core.restclient.internal.location.ClientLocationService
import com.bratelor.core.restclient.internal.location.LocationRepository
import com.bratelor.core.restclient.internal.location.PublicLocationService
import com.bratelor.core.restclient.internal.location.room.RoomRepository
import com.bratelor.core.restclient.internal.location.room.RoomService
import com.bratelor.core.restclient.internal.retrofit.Endpoints
import com.bratelor.core.restclient.internal.retrofit.LoggingInterceptors
import com.bratelor.core.restclient.internal.retrofit.RetrofitFactory
import com.bratelor.core.restclient.internal.retrofit.Retrofits
import com.bratelor.core.restclient.internal.sse.SseConnect
import com.bratelor.core.restclient.internal.sse.SseConnectFactory
import com.bratelor.core.restclient.internal.sse.SseConnectRepository
import com.bratelor.core.restclient.internal.sse.SseConnectService
import com.bratelor.core.restclient.internal.telemetry.TelemetryRepository
import com.bratelor.core.restclient.internal.telemetry.TelemetryService
import com.bratelor.core.restclient.internal.user.UserRepository
import com.bratelor.core.restclient.internal.user.UserService
import com.bratelor.core.restclient.manager.LocaleManager
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.restclient.model.auth.LogoutArguments
import com.bratelor.core.restclient.model.auth.TokenRequestArguments
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.operation.configuration.ConfigurationOperations
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.processors.BehaviorProcessor
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.Locale

internal open class PublicRestClientCore(
    private val deviceId: String,
    processName: String,
    private val localeManager: LocaleManager,
    smartClientMetadataHelper: SmartClientMetadataHelper,
    sharedPreferences: SharedPreferences,
    client: OkHttpClient,
    configuration: RestClient.Configuration,
    sseConfiguration: SseConnectManager.Configuration
) : CacheManager.Cache, AuthOperations, ConfigurationOperations {

    /**
     * A var because setAuthenticatorKit replaces it, and authAuthenticator holds its own reference
     * that must be swapped at the same time.
     */
    private var authenticatorKit: AuthenticatorKit = configuration.authenticatorKit
    protected val gson: Gson = GsonCreator.gson
    /**
     * Receives this core while the core is still being constructed, so the authenticator can reach
     * back into it.
     */
    private val authAuthenticator: AuthAuthenticator = AuthAuthenticator(authenticatorKit, this)
    private val loggingInterceptors: LoggingInterceptors = LoggingInterceptors(configuration.logLevel, configuration.debugConfig.isDebug)
    /**
     * TokenManager is a Kotlin object, so the access token lives in one process-wide instance
     * shared by every PublicRestClientCore.
     */
    private val tokenManager: TokenManager = TokenManager
    private val retrofitFactory = RetrofitFactory(
        localeManager,
        client,
        configuration.clientAppInfo.toExtendedClientAppInfo(processName),
        configuration.debugConfig,
        tokenManager,
        loggingInterceptors,
        authAuthenticator,
        gson
    )

    /**
     * Shares the SSE logger, authenticator, Retrofit factory and Gson instance with the REST side,
     * so authentication and serialisation behave the same for the event stream.
     */
    private val sseConnectFactory =
        SseConnectFactory(sharedPreferences, loggingInterceptors.sseLogger, authAuthenticator, retrofitFactory, gson)

    /**
     * Mutable through setDnsConfig; retrofits is built from this same instance.
     */
    protected val endpoints = Endpoints(configuration.dnsConfig)
    protected val retrofits = Retrofits(retrofitFactory, endpoints)
    /**
     * Must be declared before every repository property, because each addToList call appends to it
     * during construction.
     */
    protected val repositories = mutableListOf<Repository>()

    /**
     * Created first because the device, device group, installed app, location and room
     * repositories all take it.
     */
    val pageRequester: PageRequester =
        PagedResultRepository(retrofits.pageRequester.create(JsonPageService::class.java), gson).addToList(repositories)

    val appInstallationRepository =
        AppInstallationRepository(retrofits.oauthIn.create(AppInstallationService::class.java)).addToList(repositories)

    val deviceGroupRepository =
        DeviceGroupRepository(
            retrofits.public.v1.create(DeviceGroupService::class.java),
            retrofits.client.v1.create(ClientDeviceGroupService::class.java),
            pageRequester
        ).addToList(repositories)

    val deviceProfileRepository =
        DeviceProfileRepository(retrofits.public.v1.create(DeviceProfileService::class.java)).addToList(repositories)

    val deviceRepository =
        DeviceRepository(
            retrofits.public.v1.create(DeviceService::class.java),
            retrofits.client.v2.create(ClientDeviceService::class.java),
            pageRequester
        ).addToList(repositories)

    val iconRepository = IconRepository(retrofits.client.v1.create(IconService::class.java)).addToList(repositories)

    val installedEndpointAppRepository =
        InstalledEndpointAppRepository(retrofits.public.v1.create(InstalledEndpointAppService::class.java), pageRequester)
            .addToList(repositories)

    val locationRepository =
        LocationRepository(
            retrofits.client.v3.create(ClientLocationService::class.java),
            retrofits.public.v1.create(PublicLocationService::class.java),
            pageRequester
        ).addToList(repositories)

    val publicHistorianRepository =
        PublicHistorianRepository(retrofits.public.v20180919.create(PublicHistorianService::class.java))
            .addToList(repositories)

    val roomRepository =
        RoomRepository(
            retrofits.public.v1.create(RoomService::class.java),
            pageRequester
        ).addToList(repositories)

    val sseConnectRepository =
        SseConnectRepository(retrofits.public.v1.create(SseConnectService::class.java)).addToList(repositories)

    val telemetryRepository =
        TelemetryRepository(retrofits.client.v4.create(TelemetryService::class.java), smartClientMetadataHelper)
            .addToList(repositories)

    /**
     * Receives a reference to this core's login so the user repository can log in through the same
     * token-storing path.
     */
    val userRepository =
        UserRepository(retrofits.auth.create(UserService::class.java), ::login).addToList(repositories)

    /**
     * Built last because it needs sseConnectRepository; setDnsConfig restarts this connection.
     */
    val sseConnect: SseConnect = sseConnectFactory.initSseConnect(sseConfiguration, sseConnectRepository)

    /**
     * A BehaviorProcessor replays its latest value to new subscribers, and toSerialized lets
     * setAccessToken emit from any thread. Nothing is emitted until setAccessToken runs for the
     * first time.
     */
    private val isLoggedInProcessor = BehaviorProcessor.create<Boolean>().toSerialized()
    /**
     * distinctUntilChanged drops repeats, so two logins in a row emit true only once.
     */
    private val loggedInUpdates = isLoggedInProcessor
        .onBackpressureBuffer()
        .distinctUntilChanged()

    override fun isLoggedInUpdates(): Flowable<Boolean> = loggedInUpdates

    //region Authorization

    override fun login(loginArguments: LoginArguments): Completable = OauthManager.login(loginArguments)
        .doOnSuccess { setAccessToken(it.accessToken) }
        .ignoreElement()

    /**
     * The token is stored only on success; a failed request leaves the current login state
     * untouched.
     */
    override fun login(username: String, password: String): Single<Authorization> {
        val tokenRequestArguments = TokenRequestArguments.UserInfo(username, password, deviceId)
        val authentication = authenticatorKit.requestAccessToken(tokenRequestArguments)
        return authentication.doOnSuccess { setAccessToken(it.accessToken) }
    }

    /**
     * retry(3) resubscribes after an error up to three more times, so there are at most four
     * revoke attempts. doAfterTerminate then clears the token whether revocation succeeded or
     * failed, while any final error still reaches the caller.
     */
    override fun logout(): Completable = authenticatorKit.revokeToken()
        .retry(3)
        .doAfterTerminate { setAccessToken(null) }

    /**
     * Any error from the OAuth sign-out is logged and swallowed, so the AuthenticatorKit
     * revocation in logout() always runs afterwards.
     */
    override fun logout(logoutArguments: LogoutArguments): Completable = OauthManager.logout(logoutArguments)
        .onErrorComplete(SignOutErrorPredicate)
        .andThen(logout())

    private object SignOutErrorPredicate : Predicate<Throwable> {
        // Returns true for every throwable, so every sign-out error counts as non-fatal.
        override fun test(e: Throwable) = true.also {
            Timber.w(e, "Non-fatal error during sign out")
        }
    }

    /**
     * Logs only when the state flips, such as null to a token. Even so, it always stores the
     * token, informs the user repository and emits, and the stream's distinctUntilChanged filters
     * out the repeats.
     */
    final override fun setAccessToken(accessToken: String?) {
        val wasLoggedIn = tokenManager.accessToken != null
        val isNowLoggedIn = accessToken != null
        if (wasLoggedIn != isNowLoggedIn) {
            Timber.i("Is Logged In: $isNowLoggedIn")
        }

        tokenManager.accessToken = accessToken
        userRepository.isLoggedIn(isNowLoggedIn)
        isLoggedInProcessor.onNext(isNowLoggedIn)
    }

    /**
     * Keeps the current access token while swapping in the new kit.
     */
    override fun setAuthenticatorKit(authenticatorKit: AuthenticatorKit) {
        setAuthenticatorKit(authenticatorKit, tokenManager.accessToken)
    }

    /**
     * Both this field and the authenticator's copy are replaced before setAccessToken, so requests
     * made after the state update use the new kit.
     */
    override fun setAuthenticatorKit(authenticatorKit: AuthenticatorKit, accessToken: String?) {
        this.authenticatorKit = authenticatorKit
        authAuthenticator.authenticatorKit = authenticatorKit
        setAccessToken(accessToken)
    }

    //endregion

    //region Cache

    override fun clearCache() {
        // Covers only repositories registered through addToList during construction.
        repositories.forEach(Repository::clearCache)
    }

    //endregion

    //region Configuration

    override fun getCurrentLocale(): Locale {
        return localeManager.locale
    }

    override var logLevel: RestLogLevel
        get() = loggingInterceptors.logLevel
        set(logLevel) {
            loggingInterceptors.logLevel = logLevel
        }

    /**
     * endpoints.setDnsConfig returning false ends the call here, leaving the SSE connection alone.
     */
    override fun setDnsConfig(dnsConfig: DnsConfig) {
        val newDnsConfig = endpoints.setDnsConfig(dnsConfig)
        if (!newDnsConfig) {
            return
        }

        // A connection that was never started stays stopped and is not started by a DNS change.
        if (!sseConnect.isStarted()) {
            return
        }

        // Stopping and then starting forces the running connection to reconnect after the DNS
        // change.
        sseConnect.stopConnection()
        sseConnect.startConnection()
    }

    override fun setLocaleOverride(locale: Locale?) {
        localeManager.setLocaleOverride(locale)
    }

    //endregion
}

/**
 * Returns the receiver unchanged so registration can be chained inside a property initialiser.
 * Duplicates are not checked, and a repository added twice would have clearCache called twice.
 */
internal fun <T : Repository> T.addToList(list: MutableList<Repository>): T {
    list.add(this)
    return this
}
