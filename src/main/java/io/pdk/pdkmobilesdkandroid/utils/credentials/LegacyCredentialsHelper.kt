/*
 * Accepts, resets, upgrades and deletes legacy credentials for cloud nodes by coordinating the
 * storage interactors, the BLE reader providers and the connection utility. acceptCredentials is
 * the main path. It makes sure the cloud node is stored and redeems the credential on the cloud
 * node. It then runs the token, red and touch steps in parallel, records the resulting states and
 * timings, and queues failed types on acceptCredentialUtil. The upgrade methods compare server
 * credential lists with stored states and call a provider's updateAccept for nodes whose state is
 * not yet AVAILABLE. Redeems that time out or get a 502 are stored under per-node keys and
 * relaunched on ioScope by retryRedeemOfflineCloudNodes.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.di.AppContainer
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.MetricInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialTime
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.LocalAccept
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes all thirteen collaborators as constructor properties; because this is a data class, two
 * helpers are equal exactly when all of their dependencies are equal.
 */
internal data class LegacyCredentialsHelper(
    internal val organizationInteractor: OrganizationInteractor,
    internal val cloudNodesInteractor: CloudNodeInteractor,
    internal val deviceInteractor: DeviceInteractor,
    internal val metricInteractor: MetricInteractor,
    internal val wavelynxInteractor: WavelynxInteractor,
    internal val readerInteractor: ReaderInteractor,
    internal val credentialInteractor: CredentialInteractor,
    internal val storeUtil: StoreUtil,
    internal val bleProviders: List<ReaderProvider>,
    internal val defaultCoroutineDispatcher: CoroutineDispatcher,
    internal val acceptCredentialUtil: AcceptCredentialUtil,
    internal val permissionsHelper: PermissionsHelper,
    internal val connectionUtil: ConnectionUtil
) {

    /**
     * Built from Dispatchers.IO alone, so it gets its own Job; coroutines launched here are not
     * children of the caller and outlive the call that started them.
     */
    internal val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns a failure only when the panel, token or URL is missing, when saving a new node
     * fails, or when the redeem fails with an error that is not retried. Failures of the
     * individual token, red or touch steps do not fail the result; they end up in
     * CredentialResult's error list. isInvite true redeems through acceptCredentials, false
     * through resetCredentials.
     */
    suspend fun acceptCredentials(data: ResetCredentialsResponse, serverAccept: Long, isInvite: Boolean = true): Result<CredentialResult> {
        val acceptCloudNode = data.panel
        val cloudNodeToken = data.cloudNodeToken
        val cloudNodeUrl = data.cloudNodeUrl
        // After this check the three values are smart-cast to non-null for the rest of the method.
        if (acceptCloudNode == null || cloudNodeToken == null || cloudNodeUrl == null) {
            return Result.failure(Throwable("Cloud Node is null"))
        }

        Logger.i("LegacyCredentialsHelper", "Accept credential is started for Cloud Node Id ${data.panel.id}" +
                " : ${data.personAppToken?.let { "token" }} " +
                "${data.touchToken?.let { "touch" }} " +
                "${data.wavelynx?.let{ "red" }}" +
                ", credentialTypes ${data.credentialTypes}")

        // Takes the first emission of the flow; a missing emission or a failed Result both give
        // null. The stored states seed the three vars, so a credential type absent from data keeps
        // its stored state, while a new node starts at NOT_AVAILABLE for all three.
        val cloudNodeWithCredentials = cloudNodesInteractor.getCloudNodeWithCredential(acceptCloudNode.id).firstOrNull()?.getOrNull()
        var tokenState = cloudNodeWithCredentials?.credential?.token
            ?: PermissionState.NOT_AVAILABLE
        var redState = cloudNodeWithCredentials?.credential?.red
            ?: PermissionState.NOT_AVAILABLE
        var touchState = cloudNodeWithCredentials?.credential?.touch
            ?: PermissionState.NOT_AVAILABLE

        // A node not yet stored is saved first with the NOT_AVAILABLE states, so it exists before
        // the final state update, and a save failure ends the accept before anything is redeemed.
        if (cloudNodeWithCredentials == null) {
            saveCloudNode(
                data.ou,
                data.panel,
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            ).onFailure {
                return Result.failure(it)
            }
        }
        // remoteAcceptTime is taken after the failure handling, so when retryRedeem runs, its
        // storage writes and the retry pass it starts are counted in the measured duration.
        val redeemStartTime = System.currentTimeMillis()
        val result = if (!isInvite) {
            cloudNodesInteractor.resetCredentials(cloudNodeUrl, cloudNodeToken)
        } else {
            cloudNodesInteractor.acceptCredentials(cloudNodeUrl, cloudNodeToken)
        }
        result.onFailure {
            // Only a bad gateway or a timeout is retried later, every other error ends the accept
            if ((it !is NetworkException || it.code != 502) && it !is SocketTimeoutException) {
                return Result.failure(it)
            }
            // After scheduling the retry the method falls through and runs the local steps as if
            // the redeem had succeeded. For example, a NetworkException with code 502 continues
            // here, but code 500 returns its failure above.
            retryRedeem(data.panel.id, cloudNodeUrl, cloudNodeToken, if (!isInvite) "reset" else "invite")
        }
        // These hold the wall-clock time at which each local step is launched; they are written
        // inside withContext and read for the metric after it returns.
        var localAcceptTimeStart = 0L
        var localAcceptTimeRed = 0L
        var localAcceptTimeTouch = 0L
        val remoteAcceptTime = System.currentTimeMillis() - redeemStartTime

        // withContext returns only after awaitAll, so privateResults holds one Result per present
        // credential in the order token, red, touch. The async bodies write the captured state
        // vars, which are read only after this block completes.
        val privateResults = withContext(defaultCoroutineDispatcher) {
            val result = mutableListOf<Deferred<Result<PermissionState>>>()

            localAcceptTimeStart = System.currentTimeMillis()
            if (data.personAppToken != null) {
                val tokenDeferred = async {
                    // With isEnabled left null, a non-null token is stored and a connection is
                    // started, giving success(true), which getState turns into the token state.
                    handlePersonAppToken(acceptCloudNode.id, data.personAppToken).map { state->
                        tokenState = PermissionState.getState(state)
                        tokenState
                    }
                }
                result.add(tokenDeferred)
            }


            localAcceptTimeRed = System.currentTimeMillis()
            if (data.wavelynx != null) {
                val redDeferred = async {
                    // bleProviders must contain a WavelynxProvider whenever data.wavelynx is set;
                    // otherwise first throws inside async, awaitAll rethrows and the exception
                    // leaves acceptCredentials instead of becoming a Result. The same holds for
                    // UnikeyProvider in the touch step.
                    bleProviders.first { it is WavelynxProvider }.handleAccept(
                        AcceptCredentialData(data, listOf(CredentialType.RED))
                    ).map { state ->
                        redState = PermissionState.getState(state)
                        redState
                    }
                }
                result.add(redDeferred)
            }

            localAcceptTimeTouch = System.currentTimeMillis()
            if (data.touchToken != null) {
                val touchDeferred = async {
                    bleProviders.first { it is UnikeyProvider }.handleAccept(
                        AcceptCredentialData(data, listOf(CredentialType.TOUCH))
                    ).map { state ->
                        touchState = PermissionState.getState(state)
                        touchState
                    }
                }
                result.add(touchDeferred)
            }

            result.awaitAll()
        }

        // Writes all three states, including ones carried over unchanged from the stored node.
        credentialInteractor.updateCredentialStatesForCloudNode(acceptCloudNode.id , tokenState, redState, touchState)

        // Types that ended in ERROR are queued together in the fixed order token, touch, red. For
        // example, token ERROR, red AVAILABLE and touch ERROR queue [TOKEN, TOUCH].
        if (tokenState == PermissionState.ERROR || redState == PermissionState.ERROR || touchState == PermissionState.ERROR) {
            val credentials = mutableListOf<CredentialType>()
            if (tokenState == PermissionState.ERROR) {
                credentials.add(CredentialType.TOKEN)
            }
            if (touchState == PermissionState.ERROR) {
                credentials.add(CredentialType.TOUCH)
            }
            if (redState == PermissionState.ERROR) {
                credentials.add(CredentialType.RED)
            }
            acceptCredentialUtil.add(AcceptCredentialData(data, credentials.toList()))
        }

        metricInteractor.addAcceptCredentialTime(AcceptCredentialTime(
            data.panel.id,
            serverAccept = serverAccept,
            localAccept = LocalAccept(unikey = localAcceptTimeTouch, token = localAcceptTimeStart, red = localAcceptTimeRed),
            panelAccept = remoteAcceptTime
        ))

        // Only steps whose Result failed contribute here; a step that succeeded with a state
        // mapped to ERROR is queued above but not listed.
        val errorsList = privateResults.mapNotNull {
            it.exceptionOrNull()
        }

        // Each provider is synced after the states and metrics are written, whether or not any
        // step failed.
        bleProviders.forEach {
            it.sync()
        }

        Logger.i("LegacyCredentialsHelper", "Accept credential is finished, credentials ${cloudNodeWithCredentials?.credential}, " +
                "errorsList $errorsList")

        return Result.success(CredentialResult(data.ou.id, errorsList))
    }

    /**
     * Never returns a failure. isEnabled true short-circuits to success(true) without storing
     * anything, and a null token gives success(false) with no side effects.
     */
    suspend fun handlePersonAppToken(cloudNodeId: String, personAppToken: String?, isEnabled: Boolean? = null): Result<Boolean> {
        if (isEnabled == true) {
            return Result.success(true)
        }
        if (personAppToken == null) return Result.success(false)

        storeUtil.setTokenValue(cloudNodeId, personAppToken)
        connectionUtil.startCloudNodeConnectionWithSync(cloudNodeId)
        return Result.success(true)
    }

    /**
     * Upserts the organization first, so it is written even when the credential step then fails. A
     * null existCredentialsId creates a new credential row from the given states; otherwise the
     * existing row is updated and its id is reused.
     */
    suspend fun saveCloudNode(
        organization: OrganizationResponse,
        panel: PanelResponse,
        existCredentialsId: Int? = null,
        tokenState: PermissionState = PermissionState.NOT_AVAILABLE,
        redState: PermissionState = PermissionState.NOT_AVAILABLE,
        touchState: PermissionState = PermissionState.NOT_AVAILABLE,
    ): Result<Unit> {
        organizationInteractor.addOrUpdateOrganization(organization)

        val credentialId = if (existCredentialsId == null) {
            credentialInteractor.add(tokenState, redState, touchState).getOrNull()
        } else {
            credentialInteractor.updateCredentialStates(existCredentialsId, tokenState, redState, touchState)
            existCredentialsId
        } ?: return Result.failure(DataSyncException("..."))
        val cloudNode = cloudNodesInteractor.addOrUpdateCloudNode(panel, organization.id, credentialId)
        return cloudNode
    }

    /**
     * Always renames the organization; an empty panel name is skipped, so it never overwrites the
     * stored cloud node name.
     */
    internal suspend fun updateOrganizationData(organization: OrganizationResponse, panel: PanelResponse) {
        organizationInteractor.updateName(organization.id, organization.name)

        if (panel.name.isNotEmpty()) {
            cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)
        }
    }

    /**
     * Releases the node's socket in both branches; when TOUCH is among the removed types, every
     * Unikey provider resyncs its credentials first.
     */
    suspend fun deleteCredentials(organizationId: String, cloudNodeId: String, credentialTypes: List<CredentialType>) {
        cloudNodesInteractor.deleteCloudNodeCredentials(organizationId, cloudNodeId, credentialTypes)
        if (credentialTypes.contains(CredentialType.TOUCH)) {
            bleProviders.filterIsInstance<UnikeyProvider>().forEach {
                it.syncCredentials()
            }
            connectionUtil.releaseSocket(cloudNodeId)

        } else {
            connectionUtil.releaseSocket(cloudNodeId)
        }
    }

    /**
     * Both branches finish the same way: they remove the node if it has no credentials left, then
     * remove the organization once it has no cloud nodes. Only the TOUCH branch switches
     * dispatcher and syncs every provider.
     */
    suspend fun deleteCloudNodeCredentials(type: BleType, panelId: String, organizationId: String): Result<Unit> {
        return when(type) {
            BleType.TOKEN -> {
                // Read before the token is deleted, so its devices can still be removed
                // afterwards; a null node skips device removal.
                val cloudNode = cloudNodesInteractor.getCloudNode(panelId)
                cloudNodesInteractor.deleteTokenCredential(panelId, false)
                cloudNode?.let { deviceInteractor.removeDevices(it) }

                cloudNodesInteractor.deleteIfCloudNodeEmpty(panelId)

                val cloudNodes = cloudNodesInteractor.getCloudNodesForOrganization(organizationId)
                if (cloudNodes.isEmpty()) {
                    organizationInteractor.delete(organizationId)
                }
                Result.success(Unit)
            }
            BleType.TOUCH -> {
                withContext(defaultCoroutineDispatcher) {
                    deleteTouchCredentialAndSync(panelId)

                    cloudNodesInteractor.deleteIfCloudNodeEmpty(panelId)

                    val cloudNodes = cloudNodesInteractor.getCloudNodesForOrganization(organizationId)
                    if (cloudNodes.isEmpty()) {
                        organizationInteractor.delete(organizationId)
                    }
                    bleProviders.forEach {
                        it.sync()
                    }
                    Result.success(Unit)
                }
            }
        }
    }

    /**
     * Returns at once; the work runs in AppContainer.externalScope. It reads the first snapshot of
     * stored nodes and then, for each response, runs the token, Unikey and Wavelynx upgrades one
     * after another, with no-op touch callbacks.
     */
    fun updateCredentials(list: List<CredentialsResponse>, withDelete: Boolean = false)  {
        AppContainer.externalScope.launch {
            val cloudNodes = cloudNodesInteractor.getCloudNodesWithCredentials().firstOrNull().orEmpty()
            list.forEach { credential ->
                upgradeTokenCredentials(credential, cloudNodes) {}
                upgradeUnikeyCredentials(credential, cloudNodes) {}
                upgradeWavelynxCredentials(credential, cloudNodes)
            }
        }
    }

    internal suspend fun upgradeTokenCredentials(
        credential: CredentialsResponse,
        cloudNodesWithCredentials: List<CloudNode>,
        handleTouchCredentialsType: (String) -> Unit
    ) {
        // Only the first panel of a response is considered, and a response with no panels is
        // skipped entirely.
        val panel = credential.panels.getOrNull(0) ?: return
        val cloudNodeWithCredentials = cloudNodesWithCredentials.firstOrNull { it.id == panel.id }
        // Nodes that are not stored, or whose token is already AVAILABLE, are left untouched.
        if (cloudNodeWithCredentials != null && cloudNodeWithCredentials.credential?.token != PermissionState.AVAILABLE) {
            val afterHandleTokenAccept = handlePersonAppToken(panel.id, credential.personAppToken)
            afterHandleTokenAccept.onSuccess {
                credentialInteractor.updateCredentialStatesForCloudNode(cloudNodeWithCredentials.id, PermissionState.getState(it))
            }
        }
        // The TOUCH match ignores case, so "touch" or "Touch" also triggers the callback.
        if (panel.credentialTypes?.any { it.equals("TOUCH", true) } == true) {
            handleTouchCredentialsType(panel.id)
        }
    }

    internal suspend fun upgradeUnikeyCredentials(
        credential: CredentialsResponse,
        cloudNodesWithCredentials: List<CloudNode>,
        handleTouchCredentialsType: (String) -> Unit
    ) {
        // Collects stored nodes for the response's panels whose touch state is not yet AVAILABLE;
        // the callback still fires for every panel that lists TOUCH.
        val cloudNodesWithTouch = mutableListOf<CloudNode>()

        credential.panels.forEach { panel ->
            if (panel.credentialTypes?.any { it.equals("TOUCH", true) } == true) {
                handleTouchCredentialsType(panel.id)
            }
            cloudNodesWithCredentials.firstOrNull { it.id == panel.id && it.credential?.touch != PermissionState.AVAILABLE }?.let {
                cloudNodesWithTouch.add(it)
            }
        }
        if (cloudNodesWithTouch.isNotEmpty()) {
            // A single updateAccept call covers the whole response, and its one resulting state is
            // applied to every collected node. The lambda yields null when no UnikeyProvider
            // exists.
            permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE, true) {
                val unikeyProvider = bleProviders.firstOrNull { it is UnikeyProvider } ?: return@useBleSafe null
                val result = unikeyProvider.updateAccept(credential)
                result.onSuccess {
                    credentialInteractor.updateCredentialStatesForCloudNode(cloudNodesWithTouch.map { it.id }, touchState = PermissionState.getState(it))
                }
                result
            }
        }
        // Providers are synced even when no node needed an upgrade.
        bleProviders.forEach {
            it.sync()
        }
    }

    internal suspend fun upgradeWavelynxCredentials(
        credential: CredentialsResponse,
        cloudNodesWithCredentials: List<CloudNode>
    ) {
        // Same selection as the Unikey upgrade, but on the red state; a response whose panels are
        // all stored with red AVAILABLE skips the provider call.
        val result = mutableListOf<CloudNode>()
        credential.panels.forEach { pairedPanel ->
            cloudNodesWithCredentials.firstOrNull { it.id == pairedPanel.id && it.credential?.red != PermissionState.AVAILABLE }
                ?.let { result.add(it) }
        }
        if (result.isNotEmpty()) {
            permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE, true) {
                val wavelynxProvider = bleProviders.firstOrNull { it is WavelynxProvider } ?: return@useBleSafe null
                val upgradeResult = wavelynxProvider.updateAccept(credential)
                upgradeResult.onSuccess {
                    credentialInteractor.updateCredentialStatesForCloudNode(result.map { it.id }, redState = PermissionState.getState(it))
                }
                upgradeResult
            }
        }
        bleProviders.forEach {
            it.sync()
        }
    }

    /**
     * All id sets in the map's values are flattened into a single lookup. Only nodes whose red
     * state is not AVAILABLE are handed to the three-argument overload inside useBleSafe.
     */
    internal suspend fun upgradeWavelynxCredentialType(cloudNodesWithTouch: Map<String, Set<String>>, credentials: Map<String, String>) {
        val cloudNodes = cloudNodesInteractor.getLegacyCloudNodesWithCredentials(cloudNodesWithTouch.values.flatten())
        val cloudNodesWithRed = cloudNodes.filter { it.credential?.red != PermissionState.AVAILABLE }

        if (cloudNodesWithRed.isNotEmpty()) {
            permissionsHelper.useBleSafe(PermissionRequester.PERMISSION_UPGRADE, true) {
                upgradeWavelynxCredentialType(cloudNodesWithTouch, credentials, cloudNodesWithRed)
            }
        }

        bleProviders.forEach {
            it.sync()
        }
    }

    /**
     * Stores the URL, token and redeem type under the node's own keys and marks the node offline.
     * It then starts a retry pass over every offline node that has stored data, not just this one.
     */
    internal suspend fun retryRedeem(cloudNodeId: String, cloudNodeUrl: String, cloudNodeToken: String, redeemType: String) {
        // Keep the redeem data so it can be sent again while the cloud node is offline
        storeUtil.writeString(retryCNUrlKey(cloudNodeId), cloudNodeUrl)
        storeUtil.writeString(retryCNTokenKey(cloudNodeId), cloudNodeToken)
        storeUtil.writeString(retryCNRedeemTypeKey(cloudNodeId), redeemType)
        cloudNodesInteractor.updateOnlineStatus(cloudNodeId, false)
        retryRedeemOfflineCloudNodes()
    }

    suspend fun retryRedeemOfflineCloudNodes() {
        Logger.i("LegacyCredentialsHelper", "Retry redeem offline cloud node credentials")
        // Uses the first snapshot of stored nodes and retries only those whose isOnline is exactly
        // false. A node lacking any of the three stored values is skipped.
        cloudNodesInteractor.getCloudNodesWithCredentials().firstOrNull()?.forEach { cloudNode ->
            if (cloudNode.isOnline == false) {
                val url = storeUtil.readString(retryCNUrlKey(cloudNode.id))
                val token = storeUtil.readString(retryCNTokenKey(cloudNode.id))
                val redeemType = storeUtil.readString(retryCNRedeemTypeKey(cloudNode.id))
                if (url == null || token == null || redeemType == null) {
                    return@forEach
                }
                // Each retry is launched without waiting, so this method returns before any redeem
                // completes. A stored type other than "reset" redeems through acceptCredentials,
                // and a failed retry leaves the node offline for the next pass.
                ioScope.launch {
                    val result = if (redeemType == "reset") {
                        cloudNodesInteractor.resetCredentials(url, token)
                    } else {
                        cloudNodesInteractor.acceptCredentials(url, token)
                    }
                    result.onSuccess {
                        cloudNodesInteractor.updateOnlineStatus(cloudNode.id, true)
                    }
                }
            }
        }
    }

    /**
     * Retry keys are prefixed with the cloud node id, so each node's data is stored separately;
     * for example, id "cn1" gives "cn1_retry_cn_url_key".
     */
    companion object {
        private const val TAG = "LegacyCredentialsHelper"

        internal fun retryCNUrlKey(cloudNodeId: String) = "${cloudNodeId}_retry_cn_url_key"

        internal fun retryCNTokenKey(cloudNodeId: String) = "${cloudNodeId}_retry_cn_token_key"

        internal fun retryCNRedeemTypeKey(cloudNodeId: String) = "${cloudNodeId}_retry_cn_redeem_type_key"
    }

}
