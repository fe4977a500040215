/*
 * Accepts, migrates, updates and deletes multi-site credentials by coordinating the organization,
 * credential, cloud-node and metric stores, the BLE reader providers and the person-app token. The
 * accept and migrate flows read an organization's stored token, red and touch states, make sure
 * the organization is saved, and then run each provider's accept on the default dispatcher under
 * permissionsHelper.useBleSafe, with token handling alongside. They write all three states back in
 * a single call at the end. A UnikeyProvider result feeds the touch state, and every other
 * provider feeds the red state. updateCredentials is fire-and-forget in
 * AppContainer.externalScope, and deleting credentials releases the system socket before resyncing
 * Unikey providers.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.di.AppContainer
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.MetricInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialTime
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.LocalAccept
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.notNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds no mutable state of its own, and each flow re-reads the stores. bleProviders is split by
 * type: UnikeyProvider entries own touch credentials, and all other providers own red (wavelynx)
 * credentials.
 */
internal class MultisiteCredentialsHelper(
    internal val organizationInteractor: OrganizationInteractor,
    internal val cloudNodeInteractor: CloudNodeInteractor,
    internal val credentialInteractor: CredentialInteractor,
    internal val metricInteractor: MetricInteractor,
    internal val storeUtil: StoreUtil,
    internal val bleProviders: List<ReaderProvider>,
    internal val defaultCoroutineDispatcher: CoroutineDispatcher,
    internal val permissionsHelper: PermissionsHelper,
    internal val systemConnectionUtil: SystemConnectionUtil
) {
    /**
     * Fails only when saving a new organization fails. Otherwise it returns success with the
     * organization id and whatever errors the token and BLE tasks produced, after storing states,
     * recording accept times and syncing providers.
     */
    suspend fun acceptCredentials(
        data: ResetCredentialsResponse,
        serverAccept: Long,
    ): Result<CredentialResult> {
        // Local accept durations, filled in by the accept tasks below.
        var unikeyAcceptTime = 0L
        var wavelynxAcceptTime = 0L
        var tokenAcceptTime = 0L
        // The result is null both when the flow emits nothing and when the emitted Result is a
        // failure, and either case is treated as a new organization.
        val existOrganization =
            organizationInteractor.getOrganizationWithCredential(data.ou.id).firstOrNull()?.getOrNull()
        Logger.i(
            TAG,
            "Accept credential is started for System Id ${data.ou.systemId}.  token = ${data.personAppToken.notNull()}, touch = ${data.touchToken.notNull()}, red = ${data.wavelynx.notNull()}, credentialTypes ${data.credentialTypes}"
        )
        // Updated by the accept tasks below before being stored.
        var existedTokenState = existOrganization?.credential?.token ?: PermissionState.NOT_AVAILABLE
        var existedRedState = existOrganization?.credential?.red ?: PermissionState.NOT_AVAILABLE
        var existedTouchState = existOrganization?.credential?.touch ?: PermissionState.NOT_AVAILABLE
        // Only a new organization is saved here, with all three states NOT_AVAILABLE. This gives
        // it a credential row that the final updateCredentialStatesForOrganization call can write
        // to.
        if (existOrganization == null) {
            saveOrganizationData(
                data.ou,
                tokenState = existedTokenState,
                redState = existedRedState,
                touchState = existedTouchState
            ).onFailure { return Result.failure(it) }
        }

        // Matching is case-insensitive, so "touch" counts, and null credentialTypes means touch is
        // not required.
        val touchRequiredForAccept = data.credentialTypes?.any { it.equals("TOUCH", ignoreCase = true) } ?: false

        // The list holds the token result first and then one result per BLE job in bleProviders
        // order. The token entry is null when the organization has no systemId.
        val credentialsResult: List<Result<Any>?> = withContext(defaultCoroutineDispatcher) {
            val bleResults = permissionsHelper.useBleSafe(PermissionRequester.ACCEPT_BY_USER, touchRequiredForAccept) {
                bleProviders.map { provider ->
                    async {
                        // isBleEnabled is true only when the stored state was AVAILABLE before
                        // this accept began.
                        if (provider is UnikeyProvider) {
                            handleBleProviderAccept(
                                provider,
                                data,
                                existedTouchState == PermissionState.AVAILABLE
                            ) { unikeyAcceptTime = it }.onSuccess {
                                existedTouchState = it
                            }
                        } else {
                            handleBleProviderAccept(
                                provider,
                                data,
                                existedRedState == PermissionState.AVAILABLE
                            ) { wavelynxAcceptTime = it }.onSuccess {
                                existedRedState = it
                            }
                        }
                    }
                }
            }
            // This runs on the current coroutine after the BLE jobs are started, so token handling
            // overlaps with the provider accepts.
            val tokenResult = data.ou.systemId?.let { systemId ->
                val startTime = System.currentTimeMillis()
                handlePersonAppToken(
                    systemId,
                    data.personAppToken,
                    existOrganization?.credential?.token == PermissionState.AVAILABLE
                ).also {
                    // The duration includes storing the token and starting the system connection.
                    // It stays 0 when systemId is null, and it is near 0 when the token was
                    // already enabled.
                    tokenAcceptTime = System.currentTimeMillis() - startTime
                }.onSuccess {
                    existedTokenState = PermissionState.getState(it)
                }
            }
            // If useBleSafe yields null, no BLE jobs are awaited and only the token entry remains.
            listOf<Result<Any>?>(tokenResult) + bleResults?.awaitAll().orEmpty()
        }
        // This is written only after every task has been awaited, so the three state variables
        // hold their final values.
        credentialInteractor.updateCredentialStatesForOrganization(
            data.ou.id,
            existedTokenState,
            existedRedState,
            existedTouchState,
        )
        // Each local duration stays 0 when its task did not run; for example, with no
        // UnikeyProvider in bleProviders the Unikey time is 0.
        val acceptTime = AcceptCredentialTime(
            data.ou.id,
            serverAccept,
            LocalAccept(unikeyAcceptTime, tokenAcceptTime, wavelynxAcceptTime),
            0L
        )
        metricInteractor.addAcceptCredentialTime(acceptTime)

        // Successful and null entries are dropped, so an empty list means no task failed.
        val errorsList = credentialsResult.mapNotNull { it?.exceptionOrNull() }

        // Every provider is synced whether or not its accept succeeded.
        bleProviders.forEach { it.sync() }

        Logger.i(
            TAG,
            "Accept credential is finished, credentials ${existOrganization?.credential}, errorsList $errorsList"
        )
        return Result.success(CredentialResult(data.ou.id, errorsList))
    }

    /**
     * With isEnabled true the result is success(true) and nothing is stored. With a null token it
     * is success(false), and a null isEnabled is treated like false. Otherwise the token is stored
     * under systemId, the system connection is started and the result is success(true). This
     * method never returns a failure itself.
     */
    suspend fun handlePersonAppToken(
        systemId: String,
        personAppToken: String?,
        isEnabled: Boolean? = null
    ) = if (isEnabled == true) {
        Result.success(true)
    } else if (personAppToken == null) {
        Result.success(false)
    } else {
        storeUtil.setTokenValue(systemId, personAppToken)
        systemConnectionUtil.startSystemConnectionWithSync(systemId)
        Result.success(true)
    }

    /**
     * With no existCredentialsId, a new credential row is added and its id is used, and a failed
     * add returns DataSyncException before the organization is touched. With an id, the states are
     * updated in place and that id is reused. In both cases the organization is then upserted,
     * linked to the id and prevCloudNodeId.
     */
    suspend fun saveOrganizationData(
        organization: OrganizationResponse,
        existCredentialsId: Int? = null,
        prevCloudNodeId: String? = null,
        tokenState: PermissionState = PermissionState.NOT_AVAILABLE,
        redState: PermissionState = PermissionState.NOT_AVAILABLE,
        touchState: PermissionState = PermissionState.NOT_AVAILABLE,
    ): Result<Unit> {
        val credentialsId = if (existCredentialsId == null) {
            credentialInteractor.add(tokenState, redState, touchState).getOrNull()
        } else {
            credentialInteractor.updateCredentialStates(
                existCredentialsId,
                tokenState,
                redState,
                touchState,
            )
            existCredentialsId
        } ?: return Result.failure(DataSyncException("..."))
        organizationInteractor.addOrUpdateOrganization(
            organization,
            credentialsId,
            prevCloudNodeId
        )
        return Result.success(Unit)
    }

    /**
     * All given organizations are removed in a single delete call by id, and an empty list passes
     * an empty id list.
     */
    internal suspend fun deleteOrganizations(organizations: List<Organization>) {
        Logger.d(TAG, "Start Delete Systems with no credentials ")
        val orgIds = organizations.map { it.id }
        organizationInteractor.delete(orgIds)
    }

    /**
     * Token deletion goes to the organization store, and touch deletion goes to
     * deleteTouchCredentials.
     */
    suspend fun deleteCredentials(type: BleType, organizationId: String): Result<Unit> {
        return when (type) {
            BleType.TOKEN -> {
                organizationInteractor.deleteTokenCredential(organizationId, false)
            }
            BleType.TOUCH -> deleteTouchCredentials(organizationId)
        }
    }

    /**
     * Returns immediately, because the work runs in AppContainer.externalScope and its outcome is
     * not reported to the caller.
     */
    fun updateCredentials(
        list: List<UpdateCredentialsResponse>,
        withDelete: Boolean = false
    ) {
        AppContainer.externalScope.launch {
            Logger.d(TAG, "Start System Update Credentials ")
            val existOrganizations = organizationInteractor.getOrganizationsWithCredentials().first()

            // An organization is deleted only if no entry in list has its id and it has a non-null
            // systemId. For example, with stored ids A and B (both with systemIds) and list [A],
            // only B is deleted, while an organization with a null systemId is always kept.
            if (withDelete) {
                val listWithDelete = existOrganizations.filter { organization ->
                    val updatedCredential = list.firstOrNull {
                        it.ou.id == organization.id
                    }
                    updatedCredential == null && organization.systemId != null
                }
                deleteOrganizations(listWithDelete)
            }
            list.forEach { credential ->
                credential.prevCloudNodeId?.let {
                    cloudNodeInteractor.deleteCredentialsForCloudNode(it)
                    val credentialsId = credentialInteractor.add(
                        PermissionState.NOT_AVAILABLE,
                        PermissionState.NOT_AVAILABLE,
                        PermissionState.NOT_AVAILABLE
                    ).getOrNull()
                    organizationInteractor.addOrUpdateOrganization(
                        credential.ou,
                        credentialsId,
                        it
                    )
                }

                val isEnabledUnikey = credential.credentialTypes?.any {
                    it.equals("TOUCH", ignoreCase = true)
                } ?: false

                // Only Unikey update jobs are built here, and they run only when useBleSafe
                // returns them.
                val bleResult = permissionsHelper.useBleSafe(
                    PermissionRequester.ACCEPT_BY_USER,
                    isEnabledUnikey
                ) {
                    bleProviders.filterIsInstance<UnikeyProvider>().map { provider ->
                        async { updateUnikeyCredential(provider, credential) }
                    }.toTypedArray()
                }
                // The token update, the non-Unikey updates and the Unikey jobs run together. The
                // non-Unikey updates run one after another inside their single async block. Each
                // credential in list finishes before the next one starts.
                awaitAll(
                    async { updatePersonAppToken(credential.ou, credential.personAppToken) },
                    async {
                        bleProviders.filterNot { it is UnikeyProvider }
                            .forEach { updateWavelynxCredential(it, credential) }
                    },
                    *(bleResult ?: emptyArray())
                )
            }
        }
    }

    /**
     * The response carries only the touch token, so only the touch state is updated. A failed
     * updateAccept leaves the stored state unchanged and skips the sync.
     */
    internal suspend fun updateUnikeyCredential(
        bleProvider: ReaderProvider,
        credential: UpdateCredentialsResponse
    ) {
        val credentialResponse = CredentialsResponse(
            credential.ou,
            emptyList(),
            credential.touchToken,
            null,
            null
        )
        bleProvider.updateAccept(credentialResponse).onSuccess { result ->
            val touchState = PermissionState.getState(result)
            credentialInteractor.updateCredentialStatesForOrganization(
                credential.ou.id,
                touchState = touchState
            )
            bleProvider.sync()
        }
    }

    /**
     * This mirrors updateUnikeyCredential but sends only the wavelynx data and updates only the
     * red state.
     */
    internal suspend fun updateWavelynxCredential(
        bleProvider: ReaderProvider,
        credential: UpdateCredentialsResponse
    ) {
        val credentialResponse = CredentialsResponse(
            credential.ou,
            emptyList(),
            null,
            credential.wavelynx,
            null
        )
        bleProvider.updateAccept(credentialResponse).onSuccess { result ->
            val redState = PermissionState.getState(result)
            credentialInteractor.updateCredentialStatesForOrganization(
                credential.ou.id,
                redState = redState
            )
            bleProvider.sync()
        }
    }

    /**
     * The elapsed time is reported through recordAcceptTime before logging, whether the accept
     * succeeded or failed, and the provider's result is returned unchanged.
     */
    internal suspend fun handleBleProviderAccept(
        bleProvider: ReaderProvider,
        data: ResetCredentialsResponse,
        isBleEnabled: Boolean,
        recordAcceptTime: (Long) -> Unit = {}
    ): Result<PermissionState> {
        val startTime = System.currentTimeMillis()
        Logger.i(TAG, "System Handle BLE ${bleProvider::class.simpleName} provider started")
        val result = bleProvider.handleAccept(data, isBleEnabled)
        recordAcceptTime(System.currentTimeMillis() - startTime)

        result.onSuccess {
            Logger.i(
                TAG,
                "System Handle BLE provider ${bleProvider::class.simpleName} finished with state $it"
            )
        }

        result.onFailure {
            Logger.i(TAG, "System Handle BLE provider ${bleProvider::class.simpleName} failed.")
        }

        return result
    }

    /**
     * Does nothing for a null token. An unknown organization is first upserted without a
     * credentials id. The token is stored, the token state is marked AVAILABLE and the connection
     * is started only when systemId is non-null.
     */
    internal suspend fun updatePersonAppToken(
        organization: OrganizationResponse,
        personAppToken: String?
    ) {
        if (personAppToken == null) {
            Logger.d(
                TAG, "Stopped Update System Person App token credentials because PersonAppToken = null"
            )
            return
        }

        Logger.d(TAG, "Start Update System Person App token credentials ")
        val existOrganizations = organizationInteractor.getOrganizationsWithCredentials().first()

        val existOrganization = existOrganizations.firstOrNull {
            organization.id == it.id
        }

        if (existOrganization == null) {
            organizationInteractor.addOrUpdateOrganization(organization)
        }
        organization.systemId?.let { systemId ->
            storeUtil.setTokenValue(systemId, personAppToken)
            credentialInteractor.updateCredentialStatesForOrganization(
                organization.id,
                PermissionState.AVAILABLE
            )

            systemConnectionUtil.startSystemConnectionWithSync(systemId)
        }
    }

    /**
     * Follows acceptCredentials, but it runs with the background requester and always saves the
     * organization with prevCloudNodeId. Because no existCredentialsId is passed, a new credential
     * row is added and linked. It always returns success, and provider failures are dropped.
     */
    suspend fun migrateCredentials(data: MigrateCredentialsData): Result<Unit> {
        Logger.i(
            TAG,
            "Migrate credential is started for System Id ${data.organization.systemId}.  token = ${data.personAppToken.notNull()}, touch = ${data.touchToken.notNull()}, credentialTypes ${data.types}"
        )
        val existOrganization =
            organizationInteractor.getOrganizationWithCredential(data.organization.id).firstOrNull()?.getOrNull()

        // Updated by the migration tasks below before being stored.
        var existedTokenState = existOrganization?.credential?.token ?: PermissionState.NOT_AVAILABLE
        var existedRedState = existOrganization?.credential?.red ?: PermissionState.NOT_AVAILABLE
        var existedTouchState = existOrganization?.credential?.touch ?: PermissionState.NOT_AVAILABLE
        val touchRequiredForAccept = data.types.any { it.equals("TOUCH", ignoreCase = true) }

        saveOrganizationData(
            OrganizationResponse(data.organization.id, data.organization.name, data.organization.systemId),
            prevCloudNodeId = data.prevCloudNodeId,
            tokenState = existedTokenState,
            redState = existedRedState,
            touchState = existedTouchState
        )

        withContext(defaultCoroutineDispatcher) {
            // Unlike acceptCredentials, all provider accepts are awaited before the token is
            // handled.
            permissionsHelper.useBleSafe(PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND, touchRequiredForAccept) {
                bleProviders.map { provider ->
                    async {
                        provider.handleAccept(data.toAcceptCredentialData()).onSuccess {
                            if (provider is UnikeyProvider) {
                                existedTouchState = PermissionState.getState(it)
                            } else {
                                existedRedState = PermissionState.getState(it)
                            }
                        }
                    }
                }
            }?.awaitAll()
            // isEnabled is not passed, so a non-null token is stored and its connection started
            // even if the token state was already AVAILABLE.
            data.organization.systemId?.let { systemId ->
                handlePersonAppToken(systemId, data.personAppToken).onSuccess {
                    existedTokenState = PermissionState.getState(it)
                }
            }
        }
        credentialInteractor.updateCredentialStatesForOrganization(
            data.organization.id,
            existedTokenState,
            existedRedState,
            existedTouchState
        )
        Logger.i(TAG, "Migrate credential is finished, credentials ${data.types}")
        return Result.success(Unit)
    }

    /**
     * Builds the accept input from the organization id and name, the types and both tokens, with
     * the background requester. The remaining slots are filled with 0 or null.
     */
    internal fun MigrateCredentialsData.toAcceptCredentialData(): AcceptCredentialData {
        return AcceptCredentialData(
            0,
            organization.id,
            organization.name,
            null,
            null,
            types,
            personAppToken,
            touchToken,
            null,
            PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND
        )
    }

    /**
     * The system socket is released before the listed credential types are deleted, and this is
     * skipped when the organization or its systemId is missing. Afterwards every Unikey provider
     * resyncs its credentials.
     */
    suspend fun deleteCredentials(
        organizationId: String,
        credentialTypes: List<CredentialType>,
    ) {
        organizationInteractor.getOrganizationWithCredential(organizationId).firstOrNull()
            ?.getOrNull()?.systemId?.let { systemId ->
                systemConnectionUtil.releaseSocket(systemId)
            }
        organizationInteractor.deleteCredentials(organizationId, credentialTypes)

        bleProviders.filterIsInstance<UnikeyProvider>().forEach { it.syncCredentials() }
    }

    companion object {
        private const val TAG = "MultisiteCredentialsHelper"
    }
}
