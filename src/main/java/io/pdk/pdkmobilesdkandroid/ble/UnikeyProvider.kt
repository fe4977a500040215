/*
 * Connects the SDK's reader interface to UniKeyLib: it registers touch tokens as library
 * credentials, turns TTO scanning on and off, and pairs, upgrades and configures readers. Most
 * operations go through setUpUnikeyLib, which initializes the library on first use and only then
 * runs the action. Incoming tokens go from handleBleToken through handleBleTokenResult into the
 * private registerCredential, which calls the library under a shared mutex on the IO dispatcher.
 * Capability checks fetch the credential list from the network and find entries by comparing
 * organization.name with the given id.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.content.Context

import com.nortafen.sdk.commercial.network.wallet.values.Capability

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.UnikeyCredentialsResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.logAndThrow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.suspendCoroutine

internal class UnikeyProvider(
    private val context: Context,
    private val organizationInteractor: OrganizationInteractor,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val credentialInteractor: CredentialInteractor,
    internal val uniKeyLib: UniKeyLib,
    dispatchers: AppDispatchers,
) : ReaderProvider {

    /**
     * Shared by every private registerCredential call, so only one token is handed to
     * uniKeyLib.registerCredential at a time.
     */
    private val mutex = Mutex()
    /**
     * Scope for the fire-and-forget work started by sync; callers do not wait for it.
     */
    private val mainScope = CoroutineScope(dispatchers.main)

    override suspend fun hasCredentials(): Boolean {
        return credentialInteractor.touchCredentialExists()
    }

    /**
     * Initializes the library only when a touch credential is stored, and passes true for
     * needToClearCredentials; with none stored it returns success(false) without touching the
     * library.
     */
    override suspend fun setup(): Result<Boolean> {
        val hasCredentials = credentialInteractor.touchCredentialExists()
        Logger.i(TAG, "Touch credentials exist $hasCredentials.")
        return if (hasCredentials) {
            initUniKeyLib(true)
        } else {
            Result.success(false)
        }
    }

    override suspend fun handleAccept(
        response: ResetCredentialsResponse,
        isEnabled: Boolean,
    ): Result<PermissionState> {
        // When already enabled, the response's token is ignored and AVAILABLE is returned without
        // registering anything.
        return if (isEnabled) {
            Result.success(PermissionState.AVAILABLE)
        } else {
            // The Boolean from handleBleToken becomes a PermissionState through getState; the
            // library credential sync runs only when this Result is a success.
            handleBleToken(response.touchToken, response.ou.id).fold(
                onSuccess = { Result.success(PermissionState.getState(it)) },
                onFailure = { Result.failure(it) },
            ).onSuccess {
                uniKeyLib.syncCredentials()
            }
        }
    }

    override suspend fun handleAccept(response: AcceptCredentialData): Result<Boolean> {
        return handleBleToken(response.touchToken, response.organizationId)
    }

    override suspend fun updateAccept(response: CredentialsResponse?): Result<Boolean> {
        // A null response gives a null token, so handleBleToken returns success(false) without
        // initializing the library.
        return handleBleToken(response?.touchToken, response?.ou?.id)
    }

    override fun startScan() {
        uniKeyLib.enableTTO()
    }

    override fun stopScan() {
        uniKeyLib.disableTTO()
    }

    /**
     * Only ever disables TTO, and only when no touch credential is stored; it never enables
     * scanning.
     */
    override fun sync() {
        mainScope.launch {
            val hasAnyCredential = credentialInteractor.touchCredentialExists()
            Logger.d(TAG, "sync. touch.exist = $hasAnyCredential")

            if (!hasAnyCredential) {
                uniKeyLib.disableTTO()
            }
        }
    }

    /**
     * Syncs the library first, then stops scanning if no touch credential remains afterwards.
     */
    suspend fun syncCredentials() {
        uniKeyLib.syncCredentials()

        val hasTouch = credentialInteractor.touchCredentialExists()
        if (!hasTouch) {
            stopScan()
        }
    }

    /**
     * Each token is handled separately with no organization id, and results come back in the order
     * of the tokens, so one failure does not stop the rest.
     */
    suspend fun registerCredential(tokens: List<String>): List<Result<Boolean>> =
        tokens.map { handleBleToken(it, null) }

    /**
     * Each network credential becomes an UnikeyCredentialsResult built from its id,
     * organization.id and organization.name; a failed fetch is passed through unchanged.
     */
    suspend fun getCredentials(): Result<List<UnikeyCredentialsResult>> =
        setUpUnikeyLib {
            uniKeyLib.getCredentialsFromNetwork().fold(
                onSuccess = { credentials ->
                    Result.success(
                        credentials.map { credential ->
                            credential.run {
                                UnikeyCredentialsResult(
                                    id,
                                    organization.id,
                                    organization.name,
                                )
                            }
                        },
                    )
                },
                onFailure = { Result.failure(it) },
            )
        }

    fun bleEnable() = uniKeyLib.enableTTO()

    fun bleDisable() = uniKeyLib.disableTTO()

    fun bleGetState() = uniKeyLib.bleGetState()

    suspend fun pairReader(unikeyOrganizationId: String, organizationId: String): Result<UnikeyPairReader> =
        setUpUnikeyLib {
            // Completed by the pairing callbacks below.
            val deferred = CompletableDeferred<Result<UnikeyPairReader>>()
            // Set only inside the success callback, so it shows whether checkCredential actually
            // started pairing.
            var pairingStarted = false
            checkCredential(
                organizationId,
                Capability.Type.PAIR,
                {
                    pairingStarted = true
                    uniKeyLib.pairReader(unikeyOrganizationId) { result -> deferred.complete(result) }
                },
                { deferred.complete(Result.failure(it)) },
            )
            // checkCredential may return without calling either callback, for example when the
            // capability is UNAVAILABLE or when registration succeeds but the capability is not
            // available. In that case this failure completes the deferred so that await does not
            // hang. If onError already completed it, the extra complete call does nothing.
            if (!pairingStarted) {
                deferred.complete(
                    Result.failure(BluetoothException(BleType.UNIKEY, "Pair capability is unavailable.")),
                )
            }
            // Suspends until the deferred is completed.
            deferred.await()
        }

    /**
     * Disables TTO only when no touch credential is stored, then always cancels the pairing in the
     * library.
     */
    fun cancelReaderPairing() = run {
        if (!hasTouchCredential()) {
            uniKeyLib.disableTTO()
        }

        uniKeyLib.cancelReaderPairing()
    }

    /**
     * If initialization fails, the result is a one-element flow holding the failure. Otherwise the
     * callbackFlow runs upgradeReaderProducer for each collector, with the flow's producer scope
     * as coroutineScope.
     */
    suspend fun startUpgradeReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<UnikeyUpgradeResult>> =
        setUpUnikeyLib(
            doAfter = {
                callbackFlow {
                    upgradeReaderProducer(
                        coroutineScope = this,
                        organizationId = organizationId,
                        unikeyOrganizationId = unikeyOrganizationId,
                        unikeyReaderId = readerId,
                    )
                }
            },
            onError = { flowOf(Result.failure(it)) },
        )

    fun cancelUpgradeReader() = uniKeyLib.cancelUpgradeReader()

    /**
     * Same structure as startUpgradeReader, but it runs configReaderProducer and emits
     * ConfigReaderResult values.
     */
    suspend fun startConfigReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<ConfigReaderResult>> {
        return setUpUnikeyLib(
            doAfter = {
                callbackFlow {
                    configReaderProducer(
                        coroutineScope = this,
                        organizationId = organizationId,
                        unikeyOrganizationId = unikeyOrganizationId,
                        unikeyReaderId = readerId,
                    )
                }
            },
            onError = { flowOf(Result.failure(it)) },
        )
    }

    suspend fun setReaderConfig(config: ConfigReaderParam): Result<Unit> {
        return setUpUnikeyLib {
            uniKeyLib.setReaderConfig(config)
        }
    }

    fun stopConfigReader() = uniKeyLib.stopConfigReader()

    /**
     * Suspends until InitUniKeyLibCallback resumes the continuation; it receives this provider and
     * the clear-credentials flag.
     */
    private suspend fun initUniKeyLib(needToClearCredentials: Boolean): Result<Boolean> =
        suspendCoroutine { continuation ->
            uniKeyLib.initSDK(context, InitUniKeyLibCallback(continuation, needToClearCredentials, this))
        }

    /**
     * The list holds organization.name values of the library's network credentials, and a failed
     * fetch counts as an empty list. Stored records marked AVAILABLE for touch whose
     * organizationId or id is not in that list are deleted, first for cloud nodes and then for
     * organizations. Both use byUser = false and deleteIfEmpty = false.
     */
    internal suspend fun clearRemovedCredential() {
        val credentials = uniKeyLib
            .getCredentialsFromNetwork()
            .getOrElse { emptyList() }
            .mapNotNull { it.organization.name }

        cloudNodeInteractor.getCloudNodesWithCredentialsForOrganizations(credentials).forEach {
            if (it.credential?.touch == PermissionState.AVAILABLE && !credentials.contains(it.organizationId)) {
                Logger.d(TAG, "Delete Unikey credential for organization with ${it.id}")
                cloudNodeInteractor.deleteTouchCredential(it.id, byUser = false, deleteIfEmpty = false)
            }
        }
        organizationInteractor.getOrganizationWithCredential(credentials).forEach {
            if (it.credential?.touch == PermissionState.AVAILABLE && !credentials.contains(it.id)) {
                Logger.d(TAG, "Delete Unikey credential for organization with ${it.id}")
                organizationInteractor.deleteTouchCredential(it.id, byUser = false, deleteIfEmpty = false)
            }
        }
    }

    /**
     * Convenience overload for Result-returning actions, where an initialization failure becomes
     * Result.failure.
     */
    private suspend fun <T> setUpUnikeyLib(doAfter: suspend () -> Result<T>): Result<T> =
        setUpUnikeyLib(
            doAfter = doAfter,
            onError = { Result.failure(it) },
        )

    private suspend fun <T> setUpUnikeyLib(
        doAfter: suspend () -> T,
        onError: (Throwable) -> T,
    ): T {
        // Lazy initialization here passes false for needToClearCredentials, unlike setup, which
        // passes true.
        val initResult = if (uniKeyLib.isInitialized()) {
            Result.success(true)
        } else {
            initUniKeyLib(false)
        }
        // On failure the action never runs; onError decides the return value, such as a failed
        // Result or a failure flow.
        if (initResult.isFailure) {
            return onError(
                initResult.exceptionOrNull()
                    ?: Exception("Initialization of the Unikey library was failed."),
            )
        }
        return doAfter()
    }

    private suspend fun handleBleToken(
        touchToken: String?,
        organizationId: String?,
    ): Result<Boolean> {
        // A missing token returns success(false) and skips library initialization.
        return if (touchToken == null) {
            Logger.d(TAG, "Handle credential false: $organizationId")
            Result.success(false)
        } else {
            Logger.d(TAG, "Handle credential with touchToken")
            setUpUnikeyLib {
                handleBleTokenResult(organizationId, touchToken) { registerCredential(it) }
            }
        }
    }

    private suspend fun registerCredential(token: String): Result<Unit> =
        try {
            // The log and the success Result happen only after the locked library call returns;
            // any exception it throws becomes a BluetoothException of type UNIKEY.
            withContext(Dispatchers.IO) {
                mutex.withLock { uniKeyLib.registerCredential(token) }

                Logger.i(TAG, "Credential was registered successfully in UniKey Lib.")
                Result.success(Unit)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Got error while register credential in UniKey Lib.", e)
            Result.failure(BluetoothException(BleType.UNIKEY, e.message.toString()))
        }

    /**
     * Returns false when the network fetch fails, because getOrElse gives an empty list; matches
     * organizationId against organization.name.
     */
    internal suspend fun hasCredentialsForOrganization(organizationId: String): Boolean {
        val organizations = uniKeyLib
            .getCredentialsFromNetwork()
            .getOrElse { emptyList() }
            .map {
                it.organization.name
            }
        return organizations.contains(organizationId)
    }

    /**
     * Errors thrown while checking, such as a failed fetch or a missing credential or capability
     * in isAvailable, reach onError through the catch. When no credential exists, a token is
     * fetched from credentialInteractor and registered before the capability is checked. A failed
     * registration calls onError with its exception.
     */
    internal suspend fun checkCredential(
        organizationId: String,
        type: Capability.Type,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        try {
            Logger.d(TAG, "Checking credential for: $organizationId")
            if (hasCredentialForOrganization(organizationId)) {
                if (isAvailable(organizationId, type)) {
                    onSuccess()
                }
            } else {
                val token = credentialInteractor.getUnikeyCredential(organizationId)
                val registered = registerCredential(token)
                if (registered.isSuccess && isAvailable(organizationId, type)) {
                    onSuccess()
                } else {
                    registered.exceptionOrNull()?.let { onError(it) }
                }
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Throws, through getOrThrow or logAndThrow, when the fetch fails, no credential matches
     * organization.name, or the credential lacks the requested capability type; otherwise returns
     * whether its status is AVAILABLE.
     */
    private suspend fun isAvailable(organizationId: String, type: Capability.Type): Boolean {
        val credential = uniKeyLib
            .getCredentialsFromNetwork()
            .getOrThrow()
            .firstOrNull {
                it.organization.name == organizationId
            }
            ?: "UnikeyProvider".logAndThrow(
                "A credential for the specified organization was not found.",
            )

        val requestedCapability = credential
            .capabilities
            .firstOrNull {
                it.type == type
            }
            ?: "UnikeyProvider".logAndThrow("Required capability is not found.")

        return when (requestedCapability.status) {
            Capability.Availability.AVAILABLE -> {
                Logger.i(TAG, "The requested capability is available for $organizationId.")
                true
            }

            Capability.Availability.UNAVAILABLE -> {
                Logger.i(TAG, "The requested capability is unavailable for $organizationId.")
                false
            }
        }
    }

    /**
     * Unlike hasCredentialsForOrganization, a failed network fetch throws here instead of
     * returning false.
     */
    private suspend fun hasCredentialForOrganization(organizationId: String): Boolean {
        val credential = uniKeyLib
            .getCredentialsFromNetwork()
            .getOrThrow()
            .firstOrNull {
                it.organization.name == organizationId
            }

        return if (credential != null) {
            Logger.i(TAG, "A credential for the $organizationId is found.")
            true
        } else {
            Logger.i(TAG, "A credential for the $organizationId is not found.")
            false
        }
    }

    /**
     * runBlocking blocks the calling thread until the stored-credential lookup finishes.
     */
    internal fun hasTouchCredential() = runBlocking {
        credentialInteractor.touchCredentialExists()
    }

    companion object {
        private const val TAG = "UnikeyProvider"
    }
}
