package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.Action
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.DeleteCredential
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull

class PDKLibrary internal constructor(internal val component: AppComponent) {

    /**
     * combine emits only after both flows have emitted once, then again on every change of either.
     */
    fun getConnectionState(): Flow<ConnectionInfo> = combine(
        component.connectionUtil.connectionStateFlow,
        component.systemConnectionUtil.connectionStateFlow
    ) { connectionState, systemConnectionState ->
        ConnectionInfo(connectionState, systemConnectionState)
    }

    suspend fun tryReconnect(cloudNodeId: String): Result<Unit> {
        if (!isInitialized()) {
            // Early return from the function with the failure, so nothing below runs before
            // initialization.
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }
        // An unknown node, or one whose organization has no system id, falls back to reconnecting
        // by node id.
        val cloudNode = component.cloudNodesInteractor.getCloudNode(cloudNodeId)
        val organization = cloudNode?.organizationId?.let {
            component.organizationInteractor.getOrganizationWithCredential(it)
                .firstOrNull()?.getOrNull()
        }
        // Multisite nodes reconnect through their organization's system, legacy ones by node id
        if (cloudNode != null && !cloudNode.isLegacy && organization?.systemId != null) {
            component.systemConnectionUtil.tryToReconnect(organization.systemId)
        } else {
            component.connectionUtil.tryToReconnect(cloudNodeId)
        }
        // Success is returned whenever the SDK is initialized; no outcome of the reconnect call is
        // read here.
        return Result.success(Unit)

    }

    fun startTTO(): Result<Unit> {
        if (!isInitialized()) {
            Result.failure<Unit>(IllegalStateException("SDK was not initialized properly.")).also {
                return it
            }
        }

        // Every provider is started; an empty provider list still reports success.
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

        // With a panel the credential comes from the cloud node, otherwise from the organization;
        // the same choice decides below whether the legacy or the multisite store is written.
        val credentialData = if (data.panel != null) {
            cloudNode?.credential
        } else {
            organization?.credential
        }

        val changedCredentials = mutableListOf<CredentialType>()
        // Each state starts from the stored credential so that only the types touched by this
        // update change; with no stored credential all three start as NOT_AVAILABLE.
        var tokenState = credentialData?.token ?: PermissionState.NOT_AVAILABLE
        var redState = credentialData?.red ?: PermissionState.NOT_AVAILABLE
        var touchState = credentialData?.touch ?: PermissionState.NOT_AVAILABLE

        when (data.type) {
            BleType.TOKEN -> {
                tokenState = PermissionState.ERROR
                changedCredentials.add(CredentialType.TOKEN)
            }

            // A touch update always flags RED, and flags TOUCH only when a touch token came with
            // it; other types change no state and report an empty change list.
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
        // The system id is taken from the stored organization, so it stays null for an
        // organization not yet saved.
        val organizationData = OrganizationResponse(
            id = data.organization.id,
            name = data.organization.name,
            systemId = organization?.systemId
        )

        val panelData = data.panel?.let { PanelResponse(id = it.id, name = it.name) }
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
                token = tokenState,
                red = redState,
                touch = touchState
            )
        }
        component.acceptCredentialUtil.add(
            AcceptCredentialData(data, changedCredentials.toList())
        )
    }

    internal suspend fun deleteCredentials(data: DeleteCredential) {
        Logger.i("PDKLibrary", "Delete credentials called")
        // The action is sent before the local credentials are removed; with neither a system id
        // nor a panel id nothing is deleted locally.
        sendAction(Action.DeleteCredential(data))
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

}
