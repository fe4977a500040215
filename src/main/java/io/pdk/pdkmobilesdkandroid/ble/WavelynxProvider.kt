/*
 * Keeps Wavelynx reader credentials in the interactor and drives a foreground WavelynxService that
 * scans for readers. The accept and update calls go through handleWavelynx: it stores an
 * organization token, syncs readers and reruns setup, while handleGlobalCredential replaces the
 * single global token. setup and ensureServiceActive choose between starting and binding the
 * service and only starting a scan, depending on stored credentials and redCredentialExists. The
 * binding state is shared in isBound and wavelynxService, which the connection callback fills in,
 * and sync() unbinds and clears it when redCredentialExists turns false.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.GlobalCredentialResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class WavelynxProvider(
    private val context: Context,
    private val credentialInteractor: CredentialInteractor,
    private val wavelynxInteractor: WavelynxInteractor,
    private val syncLegacyData: SyncLegacyData,
    dispatchers: AppDispatchers
) : ReaderProvider {

    companion object {
        private const val TAG = "WavelynxProvider"
    }

    /**
     * Only sync() launches on this scope, so its teardown and rebinding run on the main
     * dispatcher.
     */
    private val mainScope = CoroutineScope(dispatchers.main)

    /**
     * Holds the return value of bindService, not whether the binder has arrived; wavelynxService
     * stays null until onServiceConnected runs.
     */
    private var isBound = false
    private var wavelynxService: WavelynxService? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
            // The cast expects the local binder of the in-process WavelynxService; any other
            // binder type throws ClassCastException here.
            val binder = serviceBinder as WavelynxService.LocalBinder
            wavelynxService = binder.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            wavelynxService = null
        }
    }

    /**
     * Both conditions must hold: at least one stored Wavelynx credential and redCredentialExists
     * being true.
     */
    override suspend fun hasCredentials(): Boolean {
        val credentials = wavelynxInteractor.getCredentials().first()
        return if (credentials.isEmpty()) {
            false
        } else {
            credentialInteractor.redCredentialExists()
        }
    }

    /**
     * An absent or empty credential list gives success(false) without touching the service;
     * otherwise the outcome of ensureServiceActive is mapped to true.
     */
    override suspend fun setup(): Result<Boolean> {
        if (wavelynxInteractor.getCredentials().firstOrNull().isNullOrEmpty()) {
            return Result.success(false)
        }
        return ensureServiceActive().map { true }
    }

    override suspend fun handleAccept(
        response: ResetCredentialsResponse,
        isEnabled: Boolean
    ): Result<PermissionState> {
        // An already enabled state returns AVAILABLE at once, and the response's token is not
        // stored.
        return if (isEnabled) {
            Result.success(PermissionState.AVAILABLE)
        } else {
            // The Boolean outcome of handleWavelynx is turned into a PermissionState by getState.
            handleWavelynx(
                organizationId = response.ou.id,
                wavelynx = response.wavelynx
            ).map { PermissionState.getState(it) }
        }
    }

    override suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean> {
        return handleWavelynx(
            organizationId = response.organizationId,
            wavelynx = response.wavelynx
        )
    }

    /**
     * A null response makes both arguments null, so handleWavelynx falls through to its
     * global-credential check.
     */
    override suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean> {
        return handleWavelynx(
            organizationId = response?.ou?.id,
            wavelynx = response?.wavelynx
        )
    }

    suspend fun handleGlobalCredential(
        response: GlobalCredentialResponse,
        withStart: Boolean
    ): Result<Boolean> {
        return handleWavelynxGlobalToken(
            wavelynxResponse = response.wavelynx,
            withStart = withStart
        )
    }

    /**
     * The safe call makes scanning a silent no-op until the service connection has delivered the
     * binder.
     */
    override fun startScan() {
        wavelynxService?.startScan()
    }

    override fun stopScan() {
        wavelynxService?.stopScan()
    }

    private suspend fun handleWavelynx(
        organizationId: String?,
        wavelynx: WavelynxResponse?
    ): Result<Boolean> {
        if (wavelynx != null) {
            return handleWavelynxToken(
                organizationId = organizationId,
                wavelynxResponse = wavelynx
            )
        }

        // Global credentials are stored without an organization id
        val hasGlobalCredentials = wavelynxInteractor.getCredentials().firstOrNull().orEmpty()
            .any { it.organizationId == null }

        // With no token in the response and no stored global credential, there is nothing to run
        // the service with, so this reports false rather than a failure.
        if (!hasGlobalCredentials) {
            Logger.e(TAG, "Cannot bind to BLE library service. Wavelynx is null")
            return Result.success(false)
        }

        return setup()
    }

    /**
     * Starts the service in the foreground before binding to it. A false return from bindService,
     * or any exception while starting, becomes a failed Result.
     */
    private fun maybeStartForegroundService(): Result<Unit> {
        return try {
            val serviceIntent = Intent(context, WavelynxService::class.java)
            context.applicationContext.startForegroundService(serviceIntent)
            // This is assigned on every call, so a failed bind also clears a flag left by an
            // earlier successful bind.
            isBound =
                context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

            if (isBound) {
                Result.success(Unit)
            } else {
                Logger.e(TAG, "Cannot bind to BLE library service.")
                Result.failure(
                    BluetoothException(
                        type = BleType.WAVELYNX,
                        message = "Cannot bind to BLE library service."
                    )
                )
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Cannot start service.", e)
            Result.failure(e)
        }
    }

    private suspend fun ensureServiceActive(): Result<Unit> {
        Logger.i(TAG, "ensureServiceActive. wavelynxService = ${wavelynxService}")
        // Three cases. If the service is connected, it only scans. If it is missing and
        // redCredentialExists is true, it starts and binds the service; the binder arrives later.
        // If it is missing and no red credential exists, it calls startScan and reports success.
        return if (wavelynxService == null) {
            if (credentialInteractor.redCredentialExists()) {
                maybeStartForegroundService()
            } else {
                startScan()
                Result.success(Unit)
            }
        } else {
            startScan()
            Result.success(Unit)
        }
    }

    private suspend fun handleWavelynxToken(
        organizationId: String?,
        wavelynxResponse: WavelynxResponse?
    ): Result<Boolean> {
        // Without both an organization id and a token, nothing is stored and the result is
        // success(false).
        if (organizationId == null || wavelynxResponse == null) {
            return Result.success(false)
        }

        wavelynxInteractor.addCredential(wavelynxResponse, organizationId)
        // The credential is already stored when a reader sync fails, and setup is then skipped.
        syncLegacyData.syncReaders().onFailure {
            return Result.failure(it)
        }

        try {
            // setup gives false only if the credential list is empty right after addCredential.
            // getOrThrow turns a failed setup into an exception, and the catch returns it as a
            // failure.
            val isInitFine = setup().getOrThrow()
            return if (!isInitFine) {
                val message = "BLE library initialization is failed."
                Logger.e(TAG, message)
                Result.failure(BluetoothException(type = BleType.WAVELYNX, message = message))
            } else {
                Result.success(true)
            }
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private suspend fun handleWavelynxGlobalToken(
        wavelynxResponse: WavelynxResponse?,
        withStart: Boolean
    ): Result<Boolean> {
        if (wavelynxResponse == null) {
            return Result.success(false)
        }

        // Only one global credential is kept, so the previous one is replaced
        wavelynxInteractor.deleteGlobalCredential()
        wavelynxInteractor.addGlobalCredential(wavelynxResponse)

        // With withStart false, the token is only stored; in both cases the result is true once it
        // has been stored.
        if (withStart) {
            ensureServiceActive()
        }
        return Result.success(true)
    }

    override fun sync() {
        mainScope.launch {
            val hasCredential = credentialInteractor.redCredentialExists()
            Logger.d(TAG, "sync. red.exist = $hasCredential")
            if (hasCredential) {
                ensureServiceActive()
            } else {
                // The teardown runs only after a bind succeeded. Resetting wavelynxService and
                // isBound lets the next ensureServiceActive start and bind the service again.
                if (isBound) {
                    context.applicationContext.unbindService(serviceConnection)
                    wavelynxService?.stopScan()
                    wavelynxService?.stopSelf()
                    wavelynxService = null
                    isBound = false
                }
            }
        }
    }
}
