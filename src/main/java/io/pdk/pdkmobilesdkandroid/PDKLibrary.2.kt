package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.Panel
import io.pdk.pdkmobilesdkandroid.model.ResetCredentials
import io.pdk.pdkmobilesdkandroid.utils.Logger

class PDKLibrary private constructor(
    internal val component: AppComponent
) {

    /**
     * Delete credentials. If the call happens successfully, locally
     * saved credentials will also be deleted and the BLE providers synced.
     *
     * @param organizationId id of the organization to delete credentials
     * @param cloudNodeId id of the cloud node
     */
    suspend fun deleteSystemCredentials(organizationId: String, cloudNodeId: String): Result<Unit> {
        // An uninitialized SDK yields a failed Result instead of throwing.
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))
        Logger.i("PDKLibrary", "Delete system credentials for organization with id $organizationId")

        // If the request fails, its error is returned as is, and neither the local credentials nor
        // the BLE providers are touched.
        val credentialInteractor = component.credentialInteractor

        // try to delete credentials, if successful - delete local copy of them.
        credentialInteractor.deleteCredentialsRequest(organizationId, cloudNodeId)
            .also { it.exceptionOrNull()?.let { err -> return Result.failure(err) } }
            .getOrThrow()
            .also { credentialTypes ->
                deleteCredentialsFromDatabase(organizationId, cloudNodeId, credentialTypes)
            }

        // Providers sync only after the local copy is deleted, so they no longer see the removed
        // credentials.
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
        val cloudNode = cloudNodesInteractor.getCloudNode(panel.id)

        // update organization and cloud node names
        component.organizationInteractor.updateName(organization.id, organization.name)
        component.cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)

        // Names are updated even when no cloud node or credential is stored locally; only the
        // credential step is skipped.
        if (cloudNode == null) return
        val credential = cloudNode.credential ?: return

        // mark the credential as not deleted and connect to the cloud node
        component.credentialInteractor.updateIsDeleted(credential.id, false)
        // The connection starts only after the credential is marked as not deleted.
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
        // Non-legacy cloud nodes keep their connection; only their credential is flagged.
        if (cloudNode.isLegacy) {
            component.connectionUtil.stopConnection(cloudNode.id)
        }
    }

    suspend fun requestReset(email: String): Result<Unit> {
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        Logger.i("PDKLibrary", "Request reset credentials for $email")

        return component.identityProviderInteractor.requestReset(email)
    }

    suspend fun resetCode(code: String): Result<List<ResetCredentials>> {
        if (!isInitialized) return Result.failure(IllegalStateException("SDK was not initialized properly."))

        Logger.i("PDKLibrary", "Request a reset code")

        // A failure passes through unchanged; on success each returned entry is wrapped in
        // ResetCredentials, so an empty list stays empty.
        return component.identityProviderInteractor.resetCode(code)
            .map { it.map { creds -> ResetCredentials(creds) } }
    }
}
