/*
 * Exposes the SDK's public entry point: a process-wide singleton that builds the dependency
 * components and initializes identity with a Firebase token. It then routes credential, door,
 * connection, BLE reader and location calls to interactors and helpers held by its AppComponent.
 * Most public calls first check the shared isInitialized flag and return an IllegalStateException
 * failure when it is false, so initialize must succeed before they do any work. A successful
 * initialize sets the flag and launches a background pass that upgrades credentials, starts
 * connections and BLE setups, records loading metrics and reports errors through StatusCallback.
 * Internal methods apply server pushes to local data, taking a legacy path for cloud nodes and a
 * multisite path for organizations with a system id.
 */
package io.pdk.pdkmobilesdkandroid

import android.app.Notification
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.pdk.pdkmobilesdkandroid.ble.PDKBluetoothRange
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.di.AppComponentImpl
import io.pdk.pdkmobilesdkandroid.di.AppContainer
import io.pdk.pdkmobilesdkandroid.di.DataSourceContainer
import io.pdk.pdkmobilesdkandroid.di.ComponentHolder
import io.pdk.pdkmobilesdkandroid.di.NetworkComponent
import io.pdk.pdkmobilesdkandroid.di.NetworkComponentImpl
import io.pdk.pdkmobilesdkandroid.di.RepositoryComponent
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.Action
import io.pdk.pdkmobilesdkandroid.model.ActiveCredential
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.DeleteCredential
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.DoorOpenTime
import io.pdk.pdkmobilesdkandroid.model.LoadingTime
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemption
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.model.PDKLocation
import io.pdk.pdkmobilesdkandroid.model.Panel
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.model.ResetCredentials
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.model.UnikeyCredentialsResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential
import io.pdk.pdkmobilesdkandroid.model.UpdateTokenTime
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.utils.LogRecord
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only getInstance can create it, so one instance per process holds the components. The
 * constructor hands the context and callbacks to the AppComponentImpl built in init, and also
 * keeps errorCallback for runAsyncInitialization.
 */
class PDKLibrary private constructor(
    context: Context,
    checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>)? = null,
    private val errorCallback: StatusCallback? = null
) {
    /**
     * In this class it is called only at the end of runAsyncInitialization; the same object is
     * also handed to AppComponentImpl.
     */
    interface StatusCallback {
        /**
         * Gets the BluetoothException failures found at indexes 2 and 3 of the awaited job
         * results, and only when at least one is present.
         */
        fun bleError(list: List<BluetoothException>)
        /**
         * Gets the failure of the legacy connection job when it is a DataSyncException; failures
         * of other types from that job are dropped.
         */
        fun syncDataError(e: DataSyncException)
    }

    /**
     * Single listener set by setOnActionListener. sendAction does nothing while it is null, and a
     * later set replaces the earlier listener.
     */
    private var onAction: ((Action) -> Unit)? = null

    private val networkComponent: NetworkComponent
    private val repositoryComponent: RepositoryComponent
    /**
     * Built last in init and used by most methods; it exposes the interactors, helpers,
     * preferences and the BLE provider list.
     */
    internal val component: AppComponent

    /**
     * Components are built in dependency order: the repository needs the network component, and
     * the app component needs the repository. Reading a val before it is assigned would not
     * compile, so this order cannot simply be swapped. Each component is also registered in
     * ComponentHolder.components.
     */
    init {
        networkComponent = NetworkComponentImpl(context).apply {
            ComponentHolder.components.add(this)
        }

        repositoryComponent = RepositoryComponent(context, networkComponent).apply {
            ComponentHolder.components.add(this)
        }

        // Receives this instance as pdkLibrary, together with the permission checker and error
        // callback that were passed to getInstance.
        component = AppComponentImpl(
            context = context,
            repositoryComponent = repositoryComponent,
            pdkLibrary = this,
            checkPermission = checkPermission,
            errorCallback = errorCallback
        ).apply {
            ComponentHolder.components.add(this)
        }
    }

    /**
     * Check is library initialized.
     * @return true is library successfully initialized, otherwise false.
     */
    fun isInitialized(): Boolean = Companion.isInitialized

    /**
     * Initialize library.
     *
     * @param firebaseToken firebase token for device.
     * @param environment environment the library works against.
     * @return [Result] of the initialization.
     */
    suspend fun initialize(firebaseToken: String, environment: PDKEnvironment = PDKEnvironment.PRODUCTION): Result<Unit> {
        // Runs before the early return, so an environment change is applied even when the SDK is
        // already initialized. A change of environment group clears data and resets isInitialized,
        // which lets the check below fall through and initialize again.
        checkEnvironment(environment)
        // Only the first 16 characters of the token are logged; a shorter token is logged whole.
        Logger.i(TAG, "initialize(firebaseToken: ${firebaseToken.take(16)})")

        if (isInitialized) {
            Logger.i(TAG, "SDK has been already initialized.")
            return Result.success(Unit)
        }

        Logger.d(TAG, "SDK is initializing now.")

        // Lifecycle observers must be added on the main thread, hence the switch. The observer
        // keeps the foreground flag of both connection utilities current. This line is reached on
        // every attempt that gets past the early return.
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        }

        // Holds the registration time reported by the callback below so it can be passed on after
        // the call returns; it stays null if the callback is never invoked.
        val timeWrapper: Ref.ObjectRef<Long?> = Ref.ObjectRef()

        val result = component.identityProviderInteractor.initialize(
            firebaseToken = firebaseToken,
            timeResult = { registrationTime ->
                timeWrapper.element = registrationTime
            }
        )

        // The shared flag is set before the background work starts, so the calls made during
        // runAsyncInitialization pass their isInitialized checks. runAsyncInitialization only
        // launches its work, so initialize returns without waiting for it.
        result.onSuccess {
            Companion.isInitialized = true
            Logger.d(TAG, "SDK is initialized successfully.")
            runAsyncInitialization(timeWrapper.element)
        }

        // A failed attempt clears the flag. A PDKException of type CONFLICT also wipes the store,
        // the preferences and the data sources through clearData.
        result.onFailure { failure ->
            Companion.isInitialized = false
            (failure as? PDKException)?.let {
                if (it.type == ExceptionType.CONFLICT) clearData()
            }
            Logger.e(TAG, "SDK initialization is failed.", failure)
        }

        return result
    }

    /**
     * Initialize library. If invoked without a Firebase Token, then the stored Firebase Token will be used
     *  instead. If there is no Firebase Token established, this function will fail!
     *
     * @return [Result] of the initialization.
     */
    internal suspend fun initialize(): Result<Unit> {
        // Reuses the token and environment held in preferences, so this overload succeeds only
        // after a token has been stored; the environment is read even when no token is stored.
        val firebaseToken = component.preferences.firebaseToken
        val environment = component.preferences.environment

        if (firebaseToken != null) {
            return initialize(firebaseToken, environment)
        } else {
            return Result.failure(PDKException(
                "initialize called without providing FCM token, and no FCM token has been established!"))
        }
    }

    /**
     * Update firebase token for already initialized library.
     *
     * @param firebaseToken new firebase token.
     * @return [Result] of the token update.
     */
    suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> {
        // Unlike initialize, this requires a completed initialization and neither checks the
        // environment nor starts background work.
        if (!isInitialized) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        Logger.d(TAG, "Update firebase token.")
        // Reuses the identity initialize call with the new token. The reported time is recorded as
        // an UpdateTokenTime metric, paired with Signer.generatedTime.
        val result = component.identityProviderInteractor.initialize(
            firebaseToken = firebaseToken,
            timeResult = { updateTokenTime ->
                component.metricInteractor.addUpdateTokenTime(
                    UpdateTokenTime(updateTokenTime, Signer.generatedTime)
                )
            }
        )

        // Same CONFLICT handling as initialize, but the isInitialized flag is left as it was.
        result.onFailure { throwable ->
            (throwable as? PDKException)?.let {
                if (it.type == ExceptionType.CONFLICT) clearData()
            }
        }

        return result
    }

    /**
     * Return [SystemCredential] parsed values as [Flow].
     *
     * @return [SystemCredential].
     */
    val credentials: Flow<List<SystemCredential>>
        get() = component.credentialInteractor.getCredentialsFull()

    /**
     * Redeem credential.
     *
     * @param inviteId Invite ID of the credential.
     * @return [Result] with the accepted [CredentialResult].
     */
    suspend fun redeemCredential(inviteId: String): Result<CredentialResult> {
        // Redeem path: an init check, then a timed network call, then an accept step chosen by
        // whether the returned organization has a system id.
        if (!isInitialized) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        // Time spent on the redeem network call, handed to the credential helpers.
        val startTime = System.currentTimeMillis()
        val redeemResult = component.identityProviderInteractor.redeemCredential(inviteId)
        // Measured in milliseconds around the redeem call only, so the time spent in the accept
        // step is not included.
        val networkTime = System.currentTimeMillis() - startTime

        return redeemResult.fold(
            onSuccess = { resetResponse ->
                if (resetResponse.ou.systemId != null) {
                    // A response whose organization carries a system id is accepted as multisite;
                    // one without a system id goes to the legacy helper below.
                    component.multisiteHelper
                        .acceptCredentials(resetResponse, networkTime)
                } else {
                    component.legacyHelper
                        .acceptCredentials(resetResponse, networkTime)
                }
            },
            onFailure = {
                Logger.e(TAG, "Redeem credential is failed", it)
                Result.failure(it)
            }
        )
    }


    /**
     * Delete credentials. If the call happens successfully, locally
     * saved credentials will also be deleted and the BLE providers synced.
     *
     * @param organizationId id of the organization to delete credentials
     * @param cloudNodeId id of the cloud node
     */
    suspend fun deleteSystemCredentials(organizationId: String, cloudNodeId: String?): Result<Unit> {
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))
        Logger.i("PDKLibrary", "Delete system credentials for organization with id $organizationId")

        // The server delete runs first. On failure, the return inside also leaves the method
        // before any local data is touched, so the getOrThrow after it never throws. On success,
        // the returned credential types drive the local cleanup.
        val credentialInteractor = component.credentialInteractor

        // try to delete credentials, if successful - delete local copy of them.
        credentialInteractor.deleteCredentialsRequest(organizationId, cloudNodeId)
            .also { it.exceptionOrNull()?.let { err -> return Result.failure(err) } }
            .getOrThrow()
            .also { credentialTypes ->
                deleteCredentialsFromDatabase(organizationId, cloudNodeId, credentialTypes)
            }

        // Every provider is synced only after the local rows and stored tokens have been removed.
        component.bleProviders.forEach { it.sync() }

        return Result.success(Unit)
    }

    /**
     * Update [organization] and [panel] data after the creating panel event
     */
    internal suspend fun cloudNodeCreated(
        organization: Organization,
        panel: Panel,
    ) {
        Logger.i("PDKLibrary", "Panel created, organizationId = ${organization.id}, panelId = ${panel.id}")

        // get cloud node
        val cloudNodesInteractor = component.cloudNodesInteractor
        // Looked up before the names are updated. A cloud node that is missing, or that has no
        // credential, still gets its organization and panel names updated, and then the method
        // stops.
        val cloudNode = cloudNodesInteractor.getCloudNode(panel.id)

        // update organization and cloud node names
        component.organizationInteractor.updateName(organization.id, organization.name)
        component.cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)

        if (cloudNode == null) return
        val credential = cloudNode.credential ?: return

        // mark the credential as not deleted and connect to the cloud node
        component.credentialInteractor.updateIsDeleted(credential.id, false)
        // A connection is started for every node that has a credential, legacy or not;
        // cloudNodeDeleted, by contrast, stops only legacy nodes.
        component.connectionUtil.startCloudNodeConnectionWithSync(panel.id)
    }

    /**
     * Update [organization] and [panel] data after the deleting panel event
     */
    internal suspend fun cloudNodeDeleted(
        organization: Organization,
        panel: Panel,
    ) {
        Logger.i("PDKLibrary", "Panel deleted, organizationId = ${organization.id}, panelId = ${panel.id}")

        // get cloud node
        val cloudNodesInteractor = component.cloudNodesInteractor
        val cloudNode = cloudNodesInteractor.getCloudNode(panel.id)

        // update organization and cloud node names
        component.organizationInteractor.updateName(organization.id, organization.name)
        component.cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)

        if (cloudNode == null) return
        val credential = cloudNode.credential ?: return

        // mark the credential as deleted; legacy cloud nodes are also disconnected
        component.credentialInteractor.updateIsDeleted(credential.id, true)
        // Only legacy cloud nodes have their connection stopped here; other nodes just have their
        // credential flagged as deleted.
        if (cloudNode.isLegacy) {
            component.connectionUtil.stopConnection(cloudNode.id)
        }
    }

    /**
     * Fails with IllegalStateException before initialization; otherwise it returns the identity
     * interactor's result unchanged.
     */
    suspend fun requestReset(email: String): Result<Unit> {
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        Logger.i("PDKLibrary", "Request reset credentials for $email")

        return component.identityProviderInteractor.requestReset(email)
    }

    /**
     * Exchanges a reset code for the resettable credentials, wrapping each server entry in
     * ResetCredentials; an empty server list gives an empty success.
     */
    suspend fun resetCode(code: String): Result<List<ResetCredentials>> {
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        Logger.i("PDKLibrary", "Request a reset code")

        return component.identityProviderInteractor.resetCode(code)
            .map { it.map { creds -> ResetCredentials(creds) } }
    }

    /**
     * Legacy reset. The credential id must parse as an Int, so "42" becomes 42. An id such as "4a"
     * makes requireNotNull throw IllegalArgumentException before the init check, rather than
     * return a failure.
     */
    suspend fun resetCloudNodeCredential(
        resetCode: String,
        cloudNodeId: String,
        credentialId: String
    ): Result<CredentialResult> {
        val credentialIdInt =
            requireNotNull(credentialId.toIntOrNull()) { "Invalid cloud node credentialId \"$credentialId\" provided" }

        return resetCredentialHelper(
            { component.identityProviderInteractor.resetCredential(resetCode, cloudNodeId, credentialIdInt) },
            { response, timeTaken ->
                component.legacyHelper.acceptCredentials(response, timeTaken, false)
            }
        )
    }

    /**
     * Multisite reset. The credential id stays a string and the accepted credentials go through
     * the multisite helper; the init check and the timing come from resetCredentialHelper.
     */
    suspend fun resetCredential(
        resetCode: String,
        systemId: String,
        credentialId: String
    ): Result<CredentialResult> {
        return resetCredentialHelper(
            { component.identityProviderInteractor.resetCredential(resetCode, systemId, credentialId) },
            { response, timeTaken ->
                component.multisiteHelper.acceptCredentials(response, timeTaken)
            }
        )
    }

    /**
     * The read methods below return flows straight from the interactors and, unlike most calls
     * here, do not check isInitialized.
     */
    fun getOrganizations(): Flow<List<Organization>> = component.organizationInteractor.getOrganizationsWithCredentials()

    fun getOrganization(id: String): Flow<Result<Organization>> =
        component.organizationInteractor.getOrganizationWithCredential(id)

    fun getCloudNodes(): Flow<List<CloudNode>> = component.cloudNodesInteractor.getCloudNodesWithCredentials()

    fun getCloudNode(id: String): Flow<Result<CloudNode>> = component.cloudNodesInteractor.getCloudNodeWithCredential(id)

    fun getDevices(): Flow<List<Device>> = component.deviceInteractor.getDevices()

    suspend fun getDevices(cloudNodeId: String): Flow<List<Device>> = component.deviceInteractor.getDevices(cloudNodeId)

    suspend fun getDevice(
        cloudNodeId: String,
        id: String
    ): Flow<Result<Device>> = component.deviceInteractor.getDevice(cloudNodeId, id)

    suspend fun open(
        cloudNodeId: String,
        deviceId: String
    ): Result<Unit> {
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        // The timer starts before the cloud node and organization lookups, so the recorded door
        // open time covers them as well as the open call.
        val requestStartTime = System.currentTimeMillis()

        val cloudNode = component.cloudNodesInteractor.getCloudNode(cloudNodeId)
        val organizationId = cloudNode?.organizationId
        val organization =
            organizationId?.let {
                // Takes only the first emission of the organization flow; a failed Result or an
                // empty flow leaves organization null.
                component.organizationInteractor.getOrganizationWithCredential(it).firstOrNull()?.getOrNull()
            }

        // Non-legacy cloud nodes with a known system open through the system id
        val result: Result<Unit> =
            if (cloudNode == null || cloudNode.isLegacy || organization?.systemId == null) {
                // The legacy path is used when the cloud node is unknown locally, is legacy, or
                // has no organization system id. For example, a non-legacy node whose organization
                // has a systemId goes to the three-argument openDoor instead.
                component.deviceInteractor.openDoor(cloudNodeId, deviceId)
            } else {
                val systemId = organization.systemId
                component.deviceInteractor.openDoor(systemId, cloudNodeId, deviceId)
            }

        val openTime =
            (System.currentTimeMillis() - requestStartTime)
                .let { DoorOpenTime(cloudNodeId, it) }

        // The metric is recorded whether the open succeeded or failed.
        component.metricInteractor.addDoorOpenTime(openTime)

        return result
    }

    /**
     * combine waits until both connection flows have emitted once, then emits a merged
     * ConnectionInfo each time either flow emits.
     */
    fun getConnectionState(): Flow<ConnectionInfo> = combine(
        component.connectionUtil.connectionStateFlow,
        component.systemConnectionUtil.connectionStateFlow
    ) { connectionState, systemConnectionState ->
        combineConnectionInfo(connectionState, systemConnectionState)
    }

    suspend fun tryReconnect(cloudNodeId: String): Result<Unit> {
        if (!isInitialized()) {
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }
        val cloudNode = component.cloudNodesInteractor.getCloudNode(cloudNodeId)
        val organization = cloudNode?.organizationId?.let {
            component.organizationInteractor.getOrganizationWithCredential(it)
                .firstOrNull()?.getOrNull()
        }
        // Multisite nodes reconnect through their organization's system, legacy ones by node id
        if (cloudNode != null && !cloudNode.isLegacy && organization?.systemId != null) {
            // Non-legacy nodes with a known system reconnect by system id, so every node of that
            // system shares one reconnect.
            component.systemConnectionUtil.tryToReconnect(organization.systemId)
        } else {
            component.connectionUtil.tryToReconnect(cloudNodeId)
        }
        // Success only means that a reconnect was requested; the outcome of tryToReconnect is not
        // passed back.
        return Result.success(Unit)

    }

    fun startTTO(): Result<Unit> {
        if (!isInitialized()) {
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }

        // Starts scanning on every BLE provider in list order, and stopTTO stops them the same
        // way. Neither method reports a per-provider outcome.
        component.bleProviders.forEach {
            it.startScan()
        }
        return Result.success(Unit)
    }

    fun stopTTO(): Result<Unit> {
        if (!isInitialized()) {
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }

        component.bleProviders.forEach {
            it.stopScan()
        }
        return Result.success(Unit)
    }

    /**
     * Server-pushed reader changes are logged and forwarded to the reader interactor, with no init
     * check.
     */
    internal suspend fun addReader(reader: Reader) {
        Logger.i("PDKLibrary", "Add reader ${reader.serialNumber} for organization ${reader.organizationId}")
        component.readerInteractor.addReader(reader)
    }

    internal suspend fun deleteReader(serialNumber: String) {
        Logger.i("PDKLibrary", "Delete reader $serialNumber")
        component.readerInteractor.deleteReader(serialNumber)
    }

    internal suspend fun updateCredential(data: UpdateCredential) {
        Logger.i("PDKLibrary", "Update credentials called")
        // Reads the stored organization and, when the push names a panel, its cloud node, taking
        // only the first emission of each flow.
        val organization =
            component.organizationInteractor.getOrganizationWithCredential(data.organization.id)
                .firstOrNull()
                ?.getOrNull()

        val cloudNode =
            data.panel?.let {
                component.cloudNodesInteractor.getCloudNodeWithCredential(it.id)
                    .firstOrNull()
                    ?.getOrNull()
            }

        // A panel push uses the cloud node's credential, otherwise the organization's; missing
        // data leaves credentialData null.
        val credentialData = if (data.panel != null) {
            cloudNode?.credential
        } else {
            organization?.credential
        }

        val changedCredentials = mutableListOf<CredentialType>()
        // Each state starts from the stored value, or NOT_AVAILABLE when there is no stored
        // credential. Only the types named by the push are set to ERROR below.
        var tokenState = credentialData?.token ?: PermissionState.NOT_AVAILABLE
        var redState = credentialData?.red ?: PermissionState.NOT_AVAILABLE
        var touchState = credentialData?.touch ?: PermissionState.NOT_AVAILABLE

        // For example, a TOUCH push with a touchToken sets red and touch to ERROR and records
        // [RED, TOUCH]; without a touchToken, only red changes. A TOKEN push sets token to ERROR.
        // Any other type leaves all three states unchanged and the change list empty.
        when (data.type) {
            BleType.TOKEN -> {
                tokenState = PermissionState.ERROR
                changedCredentials.add(CredentialType.TOKEN)
            }

            BleType.TOUCH -> {
                redState = PermissionState.ERROR
                changedCredentials.add(CredentialType.RED)
                if (data.touchToken != null) {
                    touchState = PermissionState.ERROR
                    changedCredentials.add(CredentialType.TOUCH)
                }
            }

            else -> {}
        }
        // systemId comes from the stored organization, so it is null when that organization is not
        // found locally.
        val organizationData = OrganizationResponse(
            id = data.organization.id,
            name = data.organization.name,
            systemId = organization?.systemId
        )

        val panelData = data.panel?.let { PanelResponse(id = it.id, name = it.name) }
        // A panel picks the legacy save path for the cloud node. Without one, the states are saved
        // on the organization through the multisite helper.
        if (panelData != null) {
            component.legacyHelper.saveCloudNode(
                organizationData,
                panelData,
                credentialData?.id,
                tokenState,
                redState,
                touchState
            )
        } else {
            component.multisiteHelper.saveOrganizationData(
                organizationData,
                credentialData?.id,
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            )
        }
        // Queued last, after the states are saved, with a copy of the changed types so later edits
        // to the local list cannot affect it.
        component.acceptCredentialUtil.add(
            AcceptCredentialData(data, changedCredentials.toList())
        )
    }

    internal suspend fun deleteCredentials(data: DeleteCredential) {
        Logger.i("PDKLibrary", "Delete credentials called")
        // The action reaches the listener before any local deletion runs.
        sendAction(Action.DeleteCredential(data))
        // No system id means legacy, and legacy deletion needs a panel id, so a push with neither
        // a system id nor a panel id deletes nothing. With a system id, the organization's
        // credentials of that type are deleted through the multisite helper.
        if (data.systemId == null) {
            data.panelId?.let {
                component.legacyHelper.deleteCloudNodeCredentials(
                    data.type,
                    it,
                    data.organizationId
                )
            }
        } else {
            component.multisiteHelper.deleteCredentials(data.type, data.organizationId)
        }
    }

    internal suspend fun updateOrganizationName(organization: Organization) {
        component.organizationInteractor.updateName(organization.id, organization.name)
    }

    /**
     * Returns the unique UUID of the device.
     */
    fun getDeviceUuid() = Result.success(component.identityProviderInteractor.getUuid())

    /**
     * Handles an integrator login with the given [token].
     * Fails if the SDK was not initialized.
     */
    suspend fun handleIntegratorLogin(token: String): Result<Unit> {
        if (!isInitialized()) {
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }

        return component.identityProviderInteractor.handleIntegratorLogin(token)
    }

    /**
     * Forwards the logout to the identity interactor once initialized; no local data is cleared
     * here.
     */
    suspend fun handleIntegratorLogout(): Result<Unit> {
        if (isInitialized().not()) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        val identityProviderInteractor = component.identityProviderInteractor
        return identityProviderInteractor.handleIntegratorLogout()
    }

    suspend fun getUnikeyCredentials(): Result<List<UnikeyCredentialsResult>> {
        // Uses the first BLE provider that is a UnikeyProvider; when there is none, a failure is
        // returned.
        val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
        return readerProvider?.getCredentials() ?: Result.failure(Exception("Unikey provider is not found."))
    }

    internal suspend fun registerUnikeyCredential(credentials: List<String>): List<Result<Boolean>> {
        // A null result from useBleSafe means the Bluetooth permissions were not granted.
        return component.permissionsHelper.useBleSafe(PermissionRequester.FIREBASE_UPGRADE, true) {
            // Without a Unikey provider the result is a one-element list holding one failure, not
            // one failure per credential.
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            readerProvider?.registerCredential(credentials) ?: listOf(Result.failure(Exception("Unikey provider is not found.")))
        } ?: listOf(Result.failure(Exception("Has no Bluetooth permissions.")))
    }

    //Unikey Reader Management
    fun bleEnable(): Result<Unit> {
        // The elvis return fires when there is no UnikeyProvider or when the call yields null; any
        // other outcome of bleEnable is reported as success.
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            readerProvider?.bleEnable() ?: return Result.failure(Exception("Unikey provider is not found."))

            Result.success(Unit)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    fun bleDisable(): Result<Unit> {
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            // Same pattern as bleEnable: only a missing provider or a null result becomes a
            // failure.
            readerProvider?.bleDisable() ?: return Result.failure(Exception("Unikey provider is not found."))

            Result.success(Unit)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    /**
     * The provider's state is passed back untyped as Any?, so callers must know which type the
     * Unikey provider returns.
     */
    fun bleGetState(): Result<Any?> {
        return if (isInitialized()) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
                ?: return Result.failure(Exception("Unikey provider is not found."))
            val state = readerProvider.bleGetState()

            Result.success(state)
        } else Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun pairReader(unikeyOrganizationId: String, organizationId: String): Result<UnikeyPairReader> {
        if (!isInitialized()) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        // A null result from useBleSafe means the Bluetooth permission was not granted.
        return component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, true) {
            val readerProvider = component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider
            readerProvider?.pairReader(unikeyOrganizationId, organizationId)
                ?: Result.failure(Exception("Unikey provider is not found."))
        } ?: Result.failure(Exception("Has no Bluetooth permission."))
    }

    /**
     * Uses the inline safeCall, so the not-initialized failure is built by onInitializationError,
     * which here simply wraps the exception.
     */
    fun cancelReaderPairing(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)
                    ?.cancelReaderPairing()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    /**
     * One failure is emitted for a missing provider or for no initialization. When useBleSafe
     * yields null, the caller instead gets a flow that completes without emitting anything. No
     * second argument is passed to useBleSafe here, unlike pairReader.
     */
    suspend fun startUpgradeReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<UnikeyUpgradeResult>> =
        safeCall(
            action = {
                component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER) {
                    (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.startUpgradeReader(
                        unikeyOrganizationId,
                        organizationId,
                        readerId,
                    ) ?: run {
                        // The exception is created outside the flow builder, so every collection
                        // of this cold flow emits the same Exception instance.
                        val error = Exception("Unikey provider is not found.")
                        flow<Result<UnikeyUpgradeResult>> { emit(Result.failure(error)) }
                    }
                } ?: flow<Result<UnikeyUpgradeResult>> { }
            },
            onInitializationError = {
                flow<Result<UnikeyUpgradeResult>> { emit(Result.failure(it)) }
            },
        )

    fun cancelUpgradeReader(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)
                    ?.cancelUpgradeReader()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    /**
     * Same flow shape as startUpgradeReader: one failure for a missing provider or no
     * initialization, and an empty flow when useBleSafe yields null.
     */
    suspend fun startConfigReader(
        unikeyOrganizationId: String,
        organizationId: String,
        readerId: String,
    ): Flow<Result<ConfigReaderResult>> =
        safeCall(
            action = {
                component.permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER) {
                    (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.startConfigReader(
                        unikeyOrganizationId,
                        organizationId,
                        readerId,
                    ) ?: run {
                        val error = Exception("Unikey provider is not found.")
                        flow<Result<ConfigReaderResult>> { emit(Result.failure(error)) }
                    }
                } ?: flow<Result<ConfigReaderResult>> { }
            },
            onInitializationError = {
                flow<Result<ConfigReaderResult>> { emit(Result.failure(it)) }
            },
        )

    /**
     * Sends the config straight to the Unikey provider without going through useBleSafe, unlike
     * startConfigReader.
     */
    suspend fun setReaderConfig(config: ConfigReaderParam): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.setReaderConfig(config)
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    fun stopConfigReader(): Result<Unit> =
        safeCall(
            action = {
                (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.stopConfigReader()
                    ?: Result.failure(Exception("Unikey provider is not found."))
            },
            onInitializationError = {
                Result.failure(it)
            },
        )

    /**
     * Notifies the listener first. It then drops the previous cloud node's credentials when one is
     * named, and only after that hands the migration to the multisite helper.
     */
    internal suspend fun migrateCredentials(data: MigrateCredentialsData) {
        sendAction(Action.StartMigration)
        data.prevCloudNodeId?.let {
            component.cloudNodesInteractor.deleteCredentialsForCloudNode(cloudNodeId = it)
        }
        component.multisiteHelper.migrateCredentials(data)
    }

    /**
     * Inline, so the lambdas can call suspend functions when the caller suspends, as
     * startUpgradeReader does with useBleSafe inside action.
     */
    private inline fun <T> safeCall(
        action: () -> T,
        onInitializationError: (Throwable) -> T,
    ): T =
        if (isInitialized()) {
            action()
        } else {
            onInitializationError(IllegalStateException("SDK was not initialized properly."))
        }

    /**
     * If the SDK is not initialized, a response will be returned with an [IllegalStateException] exception.
     */
    private fun <T> safeCall(action: () -> Result<T>): Result<T> {
        // Same gate as the inline safeCall, but the failure is always the standard
        // IllegalStateException and the action cannot suspend.
        return if (isInitialized()) {
            action()
        } else {
            Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
    }

    // The steps runAsyncInitialization starts, each on its own so their results can be awaited.
    private suspend fun metricsCall1(component: AppComponent) = RunAsyncInitAcceptCredential(this).execute()

    /**
     * Starts the legacy cloud node connections; runAsyncInitialization reads its result as
     * list[1].
     */
    private suspend fun metricsCall2(component: AppComponent) = startLegacyConnection()

    /**
     * Its result is read as list[2] and checked for a BluetoothException.
     */
    private suspend fun metricsCall3(component: AppComponent) = RunAsyncInitSystemConnection(this).execute()

    /**
     * Returns whatever startBleSetups gives for the scope, which the caller treats as an array of
     * jobs. The LongRef is later read as LoadingTime.unikey.
     */
    private fun metricsResult4(scope: CoroutineScope, component: AppComponent, unikey: Ref.LongRef) =
        startBleSetups(scope, unikey)

    private suspend fun metricsResult5(component: AppComponent) = RunAsyncInitSyncLegacyData(this).execute()

    /**
     * This job and the next run after the main jobs, and the metrics are sent without waiting for
     * either of them.
     */
    private suspend fun metricsCall6(component: AppComponent) = retryRedeemOfflineCloudNodes()

    /**
     * Null when no UnikeyProvider exists, in which case nothing is cleared.
     */
    private suspend fun metricsCall7(component: AppComponent) =
        (component.bleProviders.find { it is UnikeyProvider } as? UnikeyProvider)?.clearRemovedCredential()

    /**
     * Refreshes one legacy cloud node; it is called concurrently for each legacy node after a
     * successful credentials upgrade.
     */
    private suspend fun upgradeLegacyNode(component: AppComponent, node: CloudNode) = fetchCloudNode(node)

    private fun runAsyncInitialization(registrationTime: Long?) {
        // Both connection utilities are initialized synchronously, before the background work is
        // launched.
        component.connectionUtil.init()
        component.systemConnectionUtil.init()

        // Runs in the shared external scope, so it outlives the initialize call and is not
        // cancelled along with its caller.
        AppContainer.externalScope.launch {
            Logger.d("PDKLibrary", "Start async initialization")

            // Empty cloud nodes and organizations are removed before credentials are upgraded, so
            // the later reads do not include them.
            component.cloudNodesInteractor.deleteEmptyCloudNodes()
            component.organizationInteractor.deleteEmptyOrganization()

            val metricsCounter = Ref.LongRef()

            // Measure how long the credentials upgrade takes
            val upgradeStart = System.currentTimeMillis()
            // The upgrade time is recorded even when the call fails; on failure, the legacy
            // refresh below is skipped.
            val credentialsUpgraded = component.identityProviderInteractor.updateCredentials()
            component.metricInteractor.addUpgradeCredentialsTime(System.currentTimeMillis() - upgradeStart)
            if (credentialsUpgraded.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked; an empty list skips
                // updateCredentials.
                if (credentialsUpgraded.getOrThrow().isNotEmpty()) updateCredentials(credentialsUpgraded.getOrThrow())
                // Reads one snapshot of the cloud nodes and refreshes every legacy one
                // concurrently. It waits for all of them before the jobs below start, and a
                // failure in any refresh propagates from awaitAll.
                component.cloudNodesInteractor.getCloudNodesWithCredentials().first().filter { it.isLegacy }
                    .map { async { upgradeLegacyNode(component, it) } }.awaitAll()
            }

            // job4 is null when useBleSafe yields null; otherwise it holds the array of jobs from
            // startBleSetups.
            val job4 = component.permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE) {
                metricsResult4(this, component, metricsCounter)
            }

            // Jobs 1, 2, 3 and 5 start concurrently in this coroutine and are awaited together
            // with job4's jobs.
            val job1 = async { metricsCall1(component) }
            val job2 = async { metricsCall2(component) }
            val job3 = async { metricsCall3(component) }

            val job5 = async { metricsResult5(component) }

            // Order matters because results are read by index below. With job4 null the list is
            // [job1, job2, job3, job5], so index 3 is job5's result; with a non-empty job4, index
            // 3 is job4's first job.
            val metricsResult = listOf(
                job1,
                job2,
                job3
            ) + (job4 ?: emptyArray()).toList() + listOf(
                job5
            )

            // awaitAll fails as soon as any job throws, and that failure skips the metrics and
            // callbacks below.
            val list = metricsResult.awaitAll()

            // Jobs 6 and 7 run in a child coroutine; the metrics below are sent without waiting
            // for them.
            launch {
                listOf(
                    async { metricsCall6(component) }, async { metricsCall7(component) }
                ).awaitAll()
            }

            // App Loading Time
            val loadingTime = LoadingTime(
                unikey = metricsCounter.element,
                registerDevice = registrationTime,
                generateKeys = Signer.generatedTime
            )
            // metricsCounter.element is read only after job4's jobs are awaited, so any value
            // startBleSetups stored by then is included.
            component.metricInteractor.addAppLoadingTime(loadingTime)
            // Send Metrics
            component.metricInteractor.sendMetrics()

            // list[1] is the legacy connection job; only a DataSyncException from it reaches
            // syncDataError.
            val error1 = list[1].exceptionOrNull()
            error1?.let {
                if (it is DataSyncException) errorCallback?.syncDataError(it)
            }

            // The safe casts drop any failure at these indexes that is not a BluetoothException.
            val error4 = list[2].exceptionOrNull() as? BluetoothException
            val error5 = list[3].exceptionOrNull() as? BluetoothException

            val errorList = listOf(error4, error5).filterIsInstance<BluetoothException>()

            // bleError is called once with up to two exceptions, and is skipped when there are
            // none.
            if (errorList.isNotEmpty()) errorCallback?.bleError(errorList)

            Logger.d("PDKLibrary", "Finish async initialization")
        }
    }

    /**
     * Generic form of the provider lookup repeated in the Unikey methods. action runs on the first
     * UnikeyProvider, and onFail gets the not-found exception when there is no such provider or
     * when action returns null.
     */
    private fun <T> callUnikey(
        action: (UnikeyProvider) -> T,
        onFail: (Exception) -> T
    ): T {
        with(component) {
            val unikeyProvider = bleProviders.firstOrNull { it is UnikeyProvider }
            if (unikeyProvider is UnikeyProvider) {
                // A null result from the action falls through to onFail
                action(unikeyProvider)?.let { return it }
            }
            return onFail(Exception("Unikey provider is not found."))
        }
    }

    /**
     * Returns the provider's accept outcome as true or false when it runs, and null when it does
     * not run for lack of permissions.
     */
    internal suspend fun acceptBleToken(type: CredentialType, data: AcceptCredentialData): Boolean? {
        val permissionsGranted = component.permissionsHelper.areAllPermissionsGranted()

        val handleAccept: suspend () -> Boolean = {
            component.bleProviders
                .firstOrNull {
                    // TOUCH credentials go to the Unikey provider and every other type goes to
                    // Wavelynx; a missing provider or a failed accept gives false.
                    if (type == CredentialType.TOUCH)
                        it is UnikeyProvider
                    else
                        it is WavelynxProvider
                }
                ?.handleAccept(data)?.isSuccess ?: false
        }

        if (permissionsGranted) {
            return handleAccept()
        } else {

            Logger.d("PDKLibrary", "No BLE permissions on the phone.")

            // Only a FIREBASE_UPGRADE requester asks for permissions here; any other requester
            // gets null at once.
            if (data.permissionRequester == PermissionRequester.FIREBASE_UPGRADE) {
                return component.permissionsHelper.useBleSafe(data.permissionRequester, true) {
                    handleAccept()
                }
            }

            return null
        }
    }

    internal suspend fun acceptToken(
        organizationId: String?,
        cloudNodeId: String?,
        token: String
    ): Boolean = cloudNodeId?.let {
        // A cloud node id selects the legacy helper, and the organization id is then ignored.
        component.legacyHelper.handlePersonAppToken(cloudNodeId = it, personAppToken = token, isEnabled = false)
            .isSuccess
    } ?: run {
        var isSuccess = false
        // A null organization id returns false at once. Success also needs the organization to be
        // found with a system id and the multisite handling to succeed; every other outcome leaves
        // isSuccess false.
        component.organizationInteractor.getOrganizationWithCredential(organizationId ?: return false).firstOrNull()
            ?.onSuccess { organizationWithCredential ->
                organizationWithCredential.systemId?.let { systemId ->
                    component.multisiteHelper.handlePersonAppToken(
                        systemId = systemId,
                        personAppToken = token,
                        isEnabled = false
                    ).onSuccess {
                        isSuccess = true
                    }
                }
            }
        isSuccess
    }

    /**
     * Splits the upgrade response by shape. An entry with no system id and a panel list goes to
     * the legacy helper as a CredentialsResponse, and one with a system id and no panels goes to
     * the multisite helper. Entries with both or neither are dropped.
     */
    private fun updateCredentials(updateCredentialsResponseList: List<UpdateCredentialsResponse>) {
        val legacyList = updateCredentialsResponseList
            .filter { it.ou.systemId == null && it.panels != null }
            .map {
                // panels is already non-null after the filter; the elvis only satisfies the type.
                CredentialsResponse(
                    ou = it.ou,
                    panels = it.panels ?: emptyList(),
                    touchToken = it.touchToken,
                    wavelynx = it.wavelynx,
                    personAppToken = it.personAppToken
                )
            }
        val multisiteList = updateCredentialsResponseList
            .filter { it.ou.systemId != null && it.panels == null }

        if (legacyList.isNotEmpty()) {
            component.legacyHelper.updateCredentials(list = legacyList)
        }
        if (multisiteList.isNotEmpty()) {
            component.multisiteHelper.updateCredentials(list = multisiteList)
        }
    }

    private suspend fun deleteCredentialsFromDatabase(
        organizationId: String,
        cloudNodeId: String?,
        deletedCredentialTypes: List<CredentialType>
    ) {
        // A cloud node id means legacy deletion; without one, the organization's credentials are
        // removed through the multisite helper.
        cloudNodeId?.let {
            component.legacyHelper.deleteCredentials(
                organizationId = organizationId,
                cloudNodeId = cloudNodeId,
                credentialTypes = deletedCredentialTypes
            )
        } ?: run {
            component.multisiteHelper.deleteCredentials(
                organizationId = organizationId,
                credentialTypes = deletedCredentialTypes
            )
        }
        deletedCredentialTypes.forEach { credentialType ->
            when (credentialType) {
                // The stored token is keyed by the cloud node id for legacy nodes and by the
                // organization id for multisite.
                CredentialType.TOKEN -> {
                    cloudNodeId?.let {
                        component.storeUtil.removeToken(cloudNodeId)
                    } ?: run {
                        component.storeUtil.removeToken(organizationId)
                    }
                }

                // Each UnikeyProvider resyncs its credentials after a touch credential is removed.
                CredentialType.TOUCH -> {
                    component.bleProviders.forEach { bleProvider ->
                        if (bleProvider is UnikeyProvider) {
                            bleProvider.syncCredentials()
                        }
                    }
                }

                // Removes the organization's Wavelynx credential and all of its readers, even when
                // the delete targeted one legacy cloud node.
                CredentialType.RED -> {
                    component.wavelynxInteractor.deleteCredential(organizationId)
                    component.readerInteractor.deleteReaderByOrganization(organizationId)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Times only resetOperation, in milliseconds, and passes that time to
     * acceptCredentialOperation. fold is inline, so the returns inside its lambdas leave this
     * method directly.
     */
    private suspend fun resetCredentialHelper(
        resetOperation: suspend () -> Result<ResetCredentialsResponse>,
        acceptCredentialOperation: suspend (
            resetCredentialsResponse: ResetCredentialsResponse,
            serverOperationTime: Long
        ) -> Result<CredentialResult>
    ): Result<CredentialResult> {
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
        val startTime = System.currentTimeMillis()
        val resetCredentialsResult = resetOperation.invoke()
        val endTime = System.currentTimeMillis()
        val serverOperationTime = endTime - startTime

        resetCredentialsResult.fold(
            onSuccess = { resetCredentialResponse ->
                return acceptCredentialOperation.invoke(resetCredentialResponse, serverOperationTime)
            },
            onFailure = { error ->
                Logger.e("PDKLibrary", "Reset credential is failed", error)
                return Result.failure(error)
            }
        )
    }

    fun clearData() {
        // Store and preferences are cleared before returning, but DataSourceContainer is cleared
        // on a new main-thread coroutine, so that part finishes later. The isInitialized flag is
        // not changed here.
        component.storeUtil.clear()
        component.preferences.clear()

        MainScope().launch {
            DataSourceContainer.clearData()
        }
    }

    suspend fun setSystemNotificationSetting(isNotificationEnabled: Boolean): Result<Unit> {
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
        return component.identityProviderInteractor.setSystemNotificationSetting(isNotificationEnabled)
    }

    suspend fun requestCredentialCode(email: String): Result<Unit> {
        // Reads the companion flag directly, the same value isInitialized() returns.
        return if (isInitialized) {
            component.identityProviderInteractor.requestCredentialCode(email)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun redeemCredentialCode(code: String, email: String): Result<List<PDKCredentialRedemption>> {
        return if (isInitialized) {
            // The interactor takes the email before the code, the reverse of this method's
            // parameter order.
            component.identityProviderInteractor.redeemCredentialCode(email, code)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    suspend fun redeemCredentials(
        code: String,
        email: String,
        credentialIds: List<PDKCredentialRedemptionRequest>
    ): Result<List<ActiveCredential>> {
        return if (isInitialized) {
            // Redemption goes through credentialsHelper rather than the identity interactor.
            component.credentialsHelper.redeemCredentials(code, email, credentialIds)
        } else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    internal fun sendAction(action: Action) {
        // Called from deleteCredentials and migrateCredentials before they change any data.
        onAction?.invoke(action)
    }

    fun setOnActionListener(onAction: (Action) -> Unit) {
        this.onAction = onAction
    }

    /**
     *Represents Bluetooth range setting.
     *
     * @param range possible range
     */
    fun setBluetoothRange(range: PDKBluetoothRange) {
        Logger.i(
            "PDKLibrary",
            "Setting Bluetooth range to: ${range.name}, with RSSI value: ${range.rssi}"
        )
        // Only the range's rssi is stored, so getBluetoothRange rebuilds the range from that
        // number through PDKBluetoothRange.getByValue.
        component.preferences.bluetoothRangeRSSI = range.rssi
    }

    /**
     *Represents Bluetooth range setting.
     *
     * @return range setting
     */
    fun getBluetoothRange(): PDKBluetoothRange {
        val rssi = component.preferences.bluetoothRangeRSSI
        Logger.i("PDKLibrary", "Retrieving Bluetooth range for stored RSSI value: $rssi")
        return PDKBluetoothRange.getByValue(rssi)
    }

    /**
     *Set an instance of Notification to be used by [NotificationUtil].
     *
     * @param notification an instance of representing structure for Notification
     */
    fun setNotification(notification: Notification) {
        NotificationUtil.setNotification(notification)
    }

    /**
     *Get locations.
     *
     */
    fun getLocations(): Flow<List<PDKLocation>> = component.locationInteractor.getLocations()

    /**
     *Delete Location by id
     *
     * @param id Location id
     * @return Success if location was deleted successfully; Failure otherwise.
     */
    @Throws(PDKException::class)
    suspend fun deleteLocation(id: String): Result<Unit> {
        // The location lookup runs before the init check, so any exception it throws propagates to
        // the caller. The pair gives the organization id and a cloud node id, and
        // deleteSystemCredentials checks initialization again.
        val (organizationId, cloudNodeId) = component.locationInteractor.getLocationInfo(id)
        return if (isInitialized) {
            deleteSystemCredentials(organizationId, cloudNodeId)
        }else
            Result.failure(IllegalStateException("SDK was not initialized properly."))
    }

    /**
     *Make an HTTP request to the API.
     *
     * @param method HTTP method
     * @param path API path
     * @param body request body
     * @param headers request headers
     * @return `Result` object: onSuccess contains `PDKHttpResponse`, onFailure - `IllegalStateException` if the SDK is not initialized
     */
    suspend fun httpRequest(
        method: PDKHttpMethod,
        path: String,
        body: String? = null,
        headers: Map<String, String> = emptyMap()
    ): Result<PDKHttpResponse> {
        return if (isInitialized) {
            component.httpCallInteractor.httpRequest(method, path, body, headers)
        } else {
            Result.failure(IllegalStateException("SDK was not initialized properly."))
        }
    }

    /**
     * Subscribes [callback] for log messages output.
     *
     * @param callback logging callback
     */
    fun onLog(callback: (LogRecord) -> Unit) {
        // One global callback; a later call replaces the earlier one.
        Logger.callback = callback
    }

    /**
     *Check environment change - clear data if needed.
     */
    private fun checkEnvironment(environment: PDKEnvironment) {
        Logger.i(
            "PDKLibrary",
            "Check environment. old = ${component.preferences.environment}, new = $environment"
        )
        // For example, when the stored and new environments differ but share a group, only the
        // stored environment is updated. When the groups differ, data is cleared and isInitialized
        // is reset first.
        if (component.preferences.environment != environment) {
            Logger.i(
                "PDKLibrary",
                "Environment changing from ${component.preferences.environment} to $environment"
            )

            if (component.preferences.environment.group != environment.group) {
                Logger.w(
                    "PDKLibrary",
                    "Environment group changing from ${component.preferences.environment.group} to ${environment.group}"
                )
                clearData()
                isInitialized = false
            }

            // Set after clearData, so the cleared preferences still end up holding the new
            // environment.
            component.preferences.environment = environment
        }
    }


    /**
     * Handles app lifecycle events to perform relative actions
     */
    private inner class AppLifecycleListener : LifecycleEventObserver {
        /**
         * Receives process-level events from ProcessLifecycleOwner, so ON_START and ON_STOP mark
         * the whole app entering the foreground or background rather than a single activity.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> onMoveToForeground()
                Lifecycle.Event.ON_STOP -> onMoveToBackground()
                else -> {}
            }
        }

        private fun onMoveToForeground() {
            Logger.i("PDKLibrary", "Moved to foreground")
            component.connectionUtil.appInForeground = true
            component.systemConnectionUtil.appInForeground = true
        }

        private fun onMoveToBackground() {
            Logger.i("PDKLibrary", "Moved to background")
            component.connectionUtil.appInForeground = false
            component.systemConnectionUtil.appInForeground = false
        }

    }

    companion object {
        private const val TAG = "PDKLibrary"
        private const val FIRST_RUN = "FirstRun"

        /**
         * Shared through the companion rather than the instance; set by initialize and reset on a
         * failed attempt or an environment group change.
         */
        internal var isInitialized: Boolean = false

        /**
         * Volatile so that the unsynchronized first read in getInstance sees an instance published
         * by another thread.
         */
        @Volatile
        private var instance: PDKLibrary? = null

        /**
         * Provides singleton instance of [PDKLibrary].
         *
         * @param context required for some initialization tasks
         */
        fun getInstance(
            context: Context,
            errorCallback: StatusCallback? = null,
            checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>)? = null
        ): PDKLibrary {
            // Double-checked locking: the second check inside synchronized stops two threads from
            // both creating an instance. Once an instance exists, later context, errorCallback and
            // checkPermission arguments are ignored.
            return instance ?: synchronized(this) { // synchronized to avoid concurrency problem
                instance ?: PDKLibrary(context, checkPermission, errorCallback).also { instance = it }
            }
        }
    }
}
