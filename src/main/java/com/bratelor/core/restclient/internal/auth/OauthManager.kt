/*
 * Runs browser-based OAuth sign-in and sign-out by starting OauthActivity and turning the outcomes
 * it reports back into Rx results. initialize must be called first, because every other path reads
 * the lateinit context, DNS config, app operations and token handler. login and logout each wait
 * on a shared publish processor, and the emit methods feed those processors. The first Result that
 * reaches a processor completes the returned Single or Completable. Both flows build the redirect
 * URI from string resources and fail through the same processor when it is not configured.
 */
package com.bratelor.core.restclient.internal.auth

import android.content.Context
import com.bratelor.core.R
import com.bratelor.core.common.internal.Result
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.internal.auth.activity.OauthActivity
import com.bratelor.core.restclient.internal.auth.activity.OauthArguments
import com.bratelor.core.restclient.internal.auth.samsung.SamsungConfiguration
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.restclient.model.auth.LogoutArguments
import com.bratelor.core.restclient.operation.app.endpoint.installed.InstalledEndpointAppOperations
import com.bratelor.core.restclient.rx.util.FlowableUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

object OauthManager {

    /**
     * A PublishProcessor keeps no history, so a result emitted while no login() is subscribed is
     * dropped. toSerialized lets the emit methods be called from any thread.
     */
    private val authorizationProcessor: FlowableProcessor<Result<Authorization>> =
        PublishProcessor.create<Result<Authorization>>().toSerialized()
    private val logoutProcessor: FlowableProcessor<Result<Unit>> =
        PublishProcessor.create<Result<Unit>>().toSerialized()
    private lateinit var context: Context
    private lateinit var dnsConfig: DnsConfig
    private lateinit var installedAppOperations: InstalledEndpointAppOperations
    private lateinit var tokenHandler: SharedPreferencesTokenHandler

    fun initialize(
        context: Context,
        dnsConfig: DnsConfig,
        installedAppOperations: InstalledEndpointAppOperations,
        tokenHandler: SharedPreferencesTokenHandler
    ) {
        // Stores the application context so the singleton never holds an Activity passed in by the
        // caller.
        this.context = context.applicationContext
        this.dnsConfig = dnsConfig
        this.installedAppOperations = installedAppOperations
        this.tokenHandler = tokenHandler
    }

    internal fun buildRedirectUri(): Result<String> {
        val scheme = context.getString(R.string.st_core_scheme)
        val host = context.getString(R.string.st_core_host)
        return if (scheme.isBlank() || scheme == "PLACEHOLDER" || host.isBlank() || host == "PLACEHOLDER") {
            Result.Failure(
                IllegalArgumentException(
                    "The redirect URI scheme and host need to " +
                        "be defined in the application's `strings.xml` as values `st_core_scheme` and " +
                        "`st_core_host` respectively."
                )
            )
        } else {
            Result.Success("$scheme://$host")
        }
    }

    /**
     * The activity is started from onSignInSubscribe. firstOrError keeps only the first Result the
     * processor delivers, and a Failure is rethrown so the Single errors with its throwable.
     */
    fun login(loginArguments: LoginArguments): Single<Authorization> =
        FlowableUtil
            .doAfterSubscribe(authorizationProcessor) { onSignInSubscribe(loginArguments) }
            .firstOrError()
            .map { result ->
                when (result) {
                    is Result.Success -> result.value
                    is Result.Failure -> throw result.throwable
                }
            }

    fun logout(logoutArguments: LogoutArguments): Completable {
        val performWebLogout: Completable =
            FlowableUtil
                .doAfterSubscribe(logoutProcessor) { onClearBrowserSubscribe() }
                .firstOrError()
                .flatMapCompletable { result ->
                    when (result) {
                        is Result.Success -> Completable.complete()
                        is Result.Failure -> throw result.throwable
                    }
                }

        // Deferred so the installed app id is read when the Completable is subscribed, not when
        // logout() is called. With no stored id, there is nothing to delete and it simply
        // completes.
        val deleteInstalledApp: Completable = Completable.defer {
            if (logoutArguments.shouldDeleteInstalledApp) {
                tokenHandler.getInstalledAppId()?.let(installedAppOperations::deleteInstalledEndpointApp)
                    ?: Completable.complete()
            } else {
                Completable.complete()
            }
        }

        // mergeDelayError lets the app deletion run even if the web logout fails, and it reports
        // errors only after both parts finish.
        return Completable.mergeDelayError(listOf(performWebLogout, deleteInstalledApp))
    }

    /**
     * These emitters reach only a login() or logout() that is currently subscribed.
     */
    fun emitAuthorizationError(throwable: Throwable) {
        authorizationProcessor.onNext(Result.Failure(throwable))
    }

    fun emitAuthorizationSuccess(authorization: Authorization) {
        authorizationProcessor.onNext(Result.Success(authorization))
    }

    fun emitLogoutError(throwable: Throwable) {
        logoutProcessor.onNext(Result.Failure(throwable))
    }

    fun emitLogoutSuccess() {
        logoutProcessor.onNext(Result.Success(Unit))
    }

    /**
     * When the redirect URI is missing, it reports the failure through logoutProcessor so the
     * pending logout errors instead of waiting, and it never opens the activity.
     */
    private fun onClearBrowserSubscribe() {
        val redirectUri = when (val result = buildRedirectUri()) {
            is Result.Success -> result.value
            is Result.Failure -> {
                emitLogoutError(result.throwable)
                return
            }
        }

        OauthActivity.navigateTo(
            context,
            OauthArguments.Logout(
                redirectUri = redirectUri,
                dnsConfig = this.dnsConfig,
                samsungConfiguration = SamsungConfiguration.Disabled
            )
        )
    }

    private fun onSignInSubscribe(arguments: LoginArguments) {
        val redirectUri = when (val result = buildRedirectUri()) {
            is Result.Success -> result.value
            is Result.Failure -> {
                // Emitting here, rather than throwing, is what ends the pending login() Single.
                emitAuthorizationError(result.throwable)
                return
            }
        }

        // The PKCE verifier and its derived challenge both go to the activity. state is a separate
        // 50-character random value.
        val codeVerifier = generateRandomString(50)
        val codeChallenge = generateCodeChallenge(codeVerifier)
        val state = generateRandomString(50)
        // Samsung sign-in is enabled only for the SamsungAccount variant when canUseSamsungAccount
        // passes; every other case gets Disabled.
        val samsungConfiguration = if (canUseSamsungAccount(context, arguments)) {
            arguments as LoginArguments.SamsungAccount // cast as we know this is the right type
            // when going through canUseSamsungAccount() check
            SamsungConfiguration.Enabled(
                clientId = arguments.samsungClientId,
                clientSecret = arguments.samsungClientSecret,
                packageName = context.packageName
            )
        } else {
            SamsungConfiguration.Disabled
        }

        val authenticationEndpoint = OauthArguments.Login(
            redirectUri = redirectUri,
            dnsConfig = this.dnsConfig,
            samsungConfiguration = samsungConfiguration,
            codeVerifier = codeVerifier,
            codeChallenge = codeChallenge,
            state = state,
            clientId = arguments.clientId,
            scopes = arguments.scopes,
            c2cScopes = arguments.c2cScopes,
            rememberUser = arguments.rememberUser
        )

        OauthActivity.navigateTo(context, authenticationEndpoint)
    }
}
