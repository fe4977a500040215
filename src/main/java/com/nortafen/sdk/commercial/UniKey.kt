/*
 * Starts the SDK once and hands out its services. The first initialize call creates a single
 * UniKeySdk. It moves legacy account data into the SDK's preferences, builds the Dagger component
 * and stores its services, and opens the database for registered devices. It then subscribes to a
 * startup chain of optional notification-token registration, compatibility scheduling setup and
 * server certificate fetch. Only when that chain completes is the advertising service registered
 * for Bluetooth adapter state broadcasts. The static accessors read the stored services and throw
 * the shared initialization error until those services are set.
 */
package com.nortafen.sdk.commercial

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build

import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.logging.Logs
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

class UniKey {

    /**
     * Dependency holder produced by the Dagger component; once stored in _services it backs every
     * public accessor in the companion.
     */
    class Services @Inject constructor (
        internal val deviceCredentialService: DeviceCredentialService,
        internal val readerService: ReaderService,
        internal val advertisingService: AdvertisingService,
        internal val unikeyDatabase: UniKeyDatabase,
        internal val compatibilityService: CompatibilityService
    )

    /**
     * Owns one configuration and the services built from it; the companion keeps at most one
     * instance.
     */
    private class UniKeySdk(
        private val configuration: Configuration
    ) {
        /**
         * Assigned synchronously in initialize before any async work, so accessors work even if
         * the startup chain later fails. The services getter throws initializationError until
         * then.
         */
        private lateinit var _services: Services

        internal val services: Services
            get() = if (!::_services.isInitialized) throw initializationError else _services

        /**
         * Reads _services, so it must only be built after initialize has assigned it.
         */
        private fun createOverrideCheck(): Completable = _services.compatibilityService
            .isOverrideEnabledSingle()
            .flatMapCompletable { isOverrideEnabled ->
                when {
                    // If override is enabled, scheduling is left untouched. Otherwise the
                    // configuration decides: enableScheduling's Completable joins the chain, while
                    // disableScheduling is called directly and the step completes at once.
                    isOverrideEnabled -> Completable.complete()
                    configuration.isCompatibilitySchedulingEnabled -> _services.compatibilityService.enableScheduling()
                    else -> {
                        _services.compatibilityService.disableScheduling()
                        Completable.complete()
                    }
                }
            }
            .doOnComplete { Unilog.i("Unikey", "SDK compatibility scheduling successful") }
            .subscribeOn(Schedulers.io())

        private fun createPublicCertificateFetch(
            sdkComponent: SdkComponent
        ): Completable = sdkComponent
            .updateServerPublicCertificateUseCase()
            .invoke()
            .subscribeOn(Schedulers.io())
            .doOnError {
                // The error is only logged here and still propagates, so a failed fetch fails the
                // whole chain and Bluetooth state registration is skipped.
                Unilog.e(
                    t = it,
                    tag = UnikeyLogTags.UNIKEY_SDK,
                    message = "Failed to fetch public certificate"
                )
            }

        /**
         * The salt is the device serial uppercased with Locale.ROOT, so the result does not vary
         * with the device's language settings.
         */
        private fun createSdkComponent(): SdkComponent =
            DaggerSdkComponent
                .builder()
                .context(configuration.context.applicationContext)
                .configuration(configuration)
                .applicationInfo(configuration.applicationInfo)
                .saltGenerator { Build.SERIAL.uppercase(Locale.ROOT) }
                .build()

        /**
         * Work is subscribed on the io scheduler, but its completion and error logs run on the
         * main thread.
         */
        private fun createTokenRegistration(
            deviceCredentialService: DeviceCredentialService
        ): Completable = deviceCredentialService
            .requestNotificationTokenRegistration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                Unilog.i(
                    tag = UnikeyLogTags.DATA_STATE,
                    message = "Pending notification token registration complete"
                )
            }
            .doOnError {
                Unilog.e(
                    t = it,
                    tag = UnikeyLogTags.DATA_FAILURE,
                    message = "Failed to register pending notification token"
                )
            }

        /**
         * Picks the legacy preferences file from substrings of baseUrl. For example, a URL
         * containing "ntk" and "stg" yields "io.bluepass.bluepass.staging_preferences". A URL with
         * "ntk" and "prd" but not "stg" yields "io.bluepass.bluepass_preferences". "stg" is tested
         * first, so it wins when both appear.
         */
        private fun getNortekFileName(): String {
            val baseUrl = configuration.applicationInfo.baseUrl

            val endSequence = when {
                // Without "ntk" there is nothing to migrate, and no error is logged.
                !baseUrl.contains("ntk") -> return ""
                baseUrl.contains("stg") -> ".staging_preferences"
                baseUrl.contains("prd") -> "_preferences"
                else -> ""
            }

            // Reached only when "ntk" is present but neither environment marker is.
            if (endSequence.isEmpty()) {
                Unilog.e("Invalid baseUrl: $baseUrl")
                return ""
            }

            return "io.bluepass.bluepass$endSequence"
        }

        // Reads the raw account data string stored by the legacy app.
        private fun getStoredNortekAccountFile(prefsFileName: String) = configuration.context.applicationContext.getSharedPreferences(
                prefsFileName,
                Context.MODE_PRIVATE
        ).getString(ACCOUNT_DATA_KEY, null)

        // Copies account data from the legacy app's preferences into the SDK's preferences.
        private fun migrateAccount() {
            val nortekFileName = getNortekFileName()

            if (nortekFileName.isEmpty()) {
                return
            }

            val legacyRawFile = getStoredNortekAccountFile(nortekFileName)

            // Null or empty data means nothing to migrate, and the legacy file is left as is.
            if (!legacyRawFile.isNullOrEmpty()) {
                // The copy is queued before the legacy key is removed; both edits use apply, so
                // they are written to disk asynchronously.
                migrateLegacyAccount(legacyRawFile)
                configuration.context.applicationContext.getSharedPreferences(
                    nortekFileName,
                    Context.MODE_PRIVATE
                ).edit().remove(ACCOUNT_DATA_KEY).apply()
            }
        }

        private fun migrateLegacyAccount(latestRawFile: String) =
            configuration.context.applicationContext.getSharedPreferences(
                UNIKEY_USER_PREFS_KEY,
                Context.MODE_PRIVATE
            )
                .edit()
                .putString(ACCOUNT_DATA_KEY, latestRawFile)
                .apply()

        private fun registerForBluetoothState() {
            configuration.context.applicationContext.registerReceiver(
                _services.advertisingService,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )
        }

        fun initialize() {
            // A repeat call returns here, so a configuration passed later has no effect.
            if (::_services.isInitialized) {
                Unilog.i(
                    tag = UnikeyLogTags.UNIKEY_SDK,
                    message = "SDK already initialized"
                )

                return
            }

            // Migration runs on the calling thread before the component is built.
            migrateAccount()

            val disposable = CompositeDisposable()

            Unilog.i(
                tag = UnikeyLogTags.UNIKEY_SDK,
                message = "SDK initialization started..."
            )

            val sdkComponent = createSdkComponent()

            val deviceCredentialService = sdkComponent.services().also { _services = it }.deviceCredentialService
            val isDeviceRegistered = deviceCredentialService.isDeviceRegistered()

            // The local database is opened only for a device that is already registered.
            if (isDeviceRegistered) {
                _services.unikeyDatabase.initialize()
            }

            // Both Completables are only built here; nothing runs until the chain is subscribed
            // below.
            val performOverride: Completable = createOverrideCheck()
            val pullPublicCert: Completable = createPublicCertificateFetch(sdkComponent)

            Unilog.i(
                tag = UnikeyLogTags.PUSH_NOTIFICATIONS,
                message = "Token available during initialization: ${deviceCredentialService.isNotificationTokenRegistrationPending()}"
            )

            // A pending token is registered first. The override check and the certificate fetch
            // then follow in order, each starting only after the previous one completes, and any
            // error stops the rest.
            val chain: Completable = when {
                deviceCredentialService.isNotificationTokenRegistrationPending() -> {
                    createTokenRegistration(deviceCredentialService)
                        .andThen(performOverride)
                        .andThen(pullPublicCert)
                }

                else -> {
                    performOverride.andThen(
                        pullPublicCert
                    )
                }
            }

            // The CompositeDisposable holds only this subscription and is disposed once the chain
            // terminates, whether it completed or failed.
            chain.doFinally { disposable.dispose() }.subscribeBy(
                onError = {
                    Unilog.i(
                        tag = UnikeyLogTags.UNIKEY_SDK,
                        message = "SDK failed to initialize: ${it.message}"
                    )
                },
                onComplete = {
                    Unilog.i(
                        tag = UnikeyLogTags.UNIKEY_SDK,
                        message = "SDK initialization complete"
                    )

                    // Listen for Bluetooth state changes
                    registerForBluetoothState()
                }
            ).addTo(disposable)
        }
    }

    companion object {
        /**
         * Created by the first initialize call and never replaced.
         */
        private var unikeySdk: UniKeySdk? = null

        /**
         * One shared instance, thrown by every accessor while the SDK is not ready; its stack
         * trace is the one recorded when it was created.
         */
        private val initializationError: IllegalStateException = IllegalStateException(
            "You must call UniKey.initialize before attempting to access services"
        )

        private const val UNIKEY_USER_PREFS_KEY: String = "com.nortafen.USER_PREFS"
        private const val ACCOUNT_DATA_KEY: String = "com.nortafen.android.commercial.service.ACCOUNT_DATA_KEY"

        /**
         * Enables SDK logging.
         */
        @JvmStatic
        fun enableLogs() {
            Logs.enableLogs()
        }

        /**
         * Disables SDK logging.
         */
        @JvmStatic
        fun disableLogs() {
            Logs.disableLogs()
        }

        /**
         * Initializes the SDK with the given [Configuration]. Later calls reuse the SDK instance created by the first call.
         * @param [Configuration] The configuration object to initialize the SDK with.
         */
        @JvmStatic
        fun initialize(configuration: Configuration) {
            // Later calls reuse the first instance and ignore their configuration; that instance's
            // own guard then stops a repeat initialization.
            if (unikeySdk == null) {
                unikeySdk = UniKeySdk(configuration)
            }

            unikeySdk?.initialize()
        }

        /**
         * Retrieve the interface for working with the [DeviceCredentialService]
         * @throws IllegalStateException - if UniKey is not initialized
         */
        @JvmStatic
        fun deviceCredentialService(): DeviceCredentialService =
            unikeySdk?.services?.deviceCredentialService ?: throw initializationError

        /**
         * Retrieve the interface for working with the [ReaderService]
         * @throws IllegalStateException - if UniKey is not initialized
         */
        @JvmStatic
        fun readerService(): ReaderService = unikeySdk?.services?.readerService ?: throw initializationError

        /**
         * Retrieve the interface for working with the [AdvertisingService]
         * @throws IllegalStateException - if UniKey is not initialized
         */
        @JvmStatic
        fun advertisingService(): AdvertisingService = unikeySdk?.services?.advertisingService ?: throw initializationError

        /**
         * Retrieve the interface for working with the [CompatibilityService]
         * @throws IllegalStateException - if UniKey is not initialized
         */
        @JvmStatic
        fun compatibilityService(): CompatibilityService = unikeySdk?.services?.compatibilityService ?: throw initializationError
    }
}
