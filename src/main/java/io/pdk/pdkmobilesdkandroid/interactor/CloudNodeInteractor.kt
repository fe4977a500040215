/*
 * Connects the cloud node and credential repositories, the token store and remote calls, and turns
 * repository maps of node entity to credential state into CloudNode models. Reads come back either
 * as flows or as one-shot suspend lists, and most writes pass straight through to
 * CloudNodeRepository or CredentialsRepository. Each per-type delete first reads the node's
 * current credential through getCloudNodeWithCredential, then marks that permission NOT_AVAILABLE
 * and may purge nodes left without credentials. deleteBleCredentials runs those deletes over a
 * batch of responses, purges once at the end, and reports organizations left with no red
 * credential. The remote fetches write their results into local storage and then return them
 * unchanged.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Keeps no state beyond the injected repositories and token store, so the only ordering between
 * steps is the one each method imposes itself.
 */
internal class CloudNodeInteractor(
    private val organizationRepository: OrganizationRepository,
    private val cloudNodesRepository: CloudNodeRepository,
    private val credentialsRepository: CredentialsRepository,
    private val storeUtil: StoreUtil,
) {

    companion object {
        private const val TAG = "CloudNodeInteractor"
    }

    fun getCloudNodesWithCredentials(): Flow<List<CloudNode>> {
        return cloudNodesRepository.getCloudNodesFlow()
    }

    /**
     * Each map entry becomes one CloudNode built from the entity key and its credential value,
     * which may be null; the list follows the map's iteration order.
     */
    suspend fun getLegacyCloudNodesWithCredentials(ids: List<String>): List<CloudNode> {
        return cloudNodesRepository.getLegacyWithCredentials(ids).map { entry ->
            CloudNode(entry.key, entry.value)
        }
    }

    /**
     * Wraps the single organization id in a list and reuses the multi-organization repository
     * query.
     */
    suspend fun getCloudNodesForOrganization(organizationId: String): List<CloudNode>{
        return cloudNodesRepository.getWithCredentialsForOrganizations(
           listOf(organizationId)
        ).map { entry ->
            CloudNode(entry.key, entry.value)
        }
    }

    suspend fun getCloudNode(id: String): CloudNode? {
        return cloudNodesRepository.getCloudNode(id)
    }

    /**
     * Emits one Result for each upstream emission: an empty map logs an error and yields a failure
     * carrying IllegalAccessException, otherwise only the first entry is used.
     */
    fun getCloudNodeWithCredential(id: String): Flow<Result<CloudNode>> {
        return cloudNodesRepository.getCloudNodeWithCredential(id).map { entities: Map<CloudNodeEntity, CredentialStateEntity?> ->
            val cloudNodeEntry = entities.entries.firstOrNull()
            if (cloudNodeEntry == null) {
                Logger.e(TAG, "Cloud node with id=$id is not found.")
                // can't find the cloud node
                Result.failure(IllegalAccessException("Cloud node with id = $id is not found."))
            } else {
                Result.success(CloudNode(cloudNodeEntry.key, cloudNodeEntry.value))
            }
        }
    }

    suspend fun getCloudNodesWithCredentialsForOrganizations(organizationIds: List<String>): List<CloudNode> {
        return cloudNodesRepository.getWithCredentialsForOrganizations(organizationIds).map { entry ->
            CloudNode(entry.key, entry.value)
        }
    }

    suspend fun getCloudNodeWithError(): List<CloudNode> {
        return cloudNodesRepository.getCloudNodeWithError().map { entry ->
            CloudNode(entry.key, entry.value)
        }
    }

    /**
     * The first mapped node is returned, or null when the repository finds no matching node.
     */
    suspend fun getCloudNodeWithError(cloudNodeId: String): CloudNode? {
        return cloudNodesRepository.getCloudNodeWithError(cloudNodeId).map { entry ->
            CloudNode(entry.key, entry.value)
        }.firstOrNull()
    }

    /**
     * A failed fetch is returned untouched and nothing is stored; a null response or a null
     * cloudNodes list also stores nothing.
     */
    suspend fun getSystemCloudNodes(systemId: String, token: String): Result<SystemCloudNodeResponse?> {
        val result =  cloudNodesRepository.getSystemCloudNodes(systemId, token)

        if (result.isFailure) {
            return result
        }

        result.getOrNull()?.let {
           // Every listed node is upserted under the response's ouId, or under an empty string
           // when ouId is null.
           it.cloudNodes?.forEach { panel ->
               val cloudNode = CloudNodeEntity(
                   id = panel.id,
                   organizationId = it.ouId ?: "",
                   name = panel.name,
                   serialNumber = panel.serialNumber
               )

                // The upsert result is discarded, so a failed local write does not change the
                // Result returned to the caller.
                cloudNodesRepository.addOrUpdateCloudNode(cloudNode)
           }
        }

        return result
    }

    /**
     * credentialId defaults to null, so callers without a credential still get the node stored.
     */
    suspend fun addOrUpdateCloudNode(
        cloudNode: PanelResponse,
        organizationId: String,
        credentialId: Int? = null
    ): Result<Unit> {
        val cloudNodeEntity = CloudNodeEntity(
            cloudNode,
            organizationId,
            credentialId
        )

        return cloudNodesRepository.addOrUpdateCloudNode(cloudNodeEntity)
    }

    suspend fun updateName(organizationId: String, panelId: String, panelName: String) {
        cloudNodesRepository.updateName(organizationId, panelId, panelName)
    }

    suspend fun deleteEmptyCloudNodes() {
        credentialsRepository.deleteEmptyCloudNodes()
    }

    suspend fun deleteIfCloudNodeEmpty(cloudNodeId: String) = deleteIfCloudNodeEmpty(
        listOf(cloudNodeId)
    )

    private suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>) {
        credentialsRepository.deleteIfCloudNodeEmpty(cloudNodeIds)
    }

    /**
     * Reads only the first emission of the flow; a missing node or a node without a credential row
     * counts as success with nothing changed, and byUser is only logged.
     */
    suspend fun deleteTokenCredential(
        cloudNodeId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true
    ): Result<Unit> {
        val cloudNodeWithCredential = getCloudNodeWithCredential(cloudNodeId).firstOrNull()?.getOrNull()

        if (cloudNodeWithCredential == null || cloudNodeWithCredential.credential == null) {
            return Result.success(Unit)
        } else {
            Logger.d(TAG, "Delete token credential for panel with id = $cloudNodeId, by user = $byUser, deleteIfEmpty = $deleteIfEmpty.")

            // The stored token is removed before the credential state is set to NOT_AVAILABLE, so
            // the token is gone even if the later repository update fails.
            storeUtil.removeToken(cloudNodeId)
            credentialsRepository.updateTokenForCloudNode(
                listOf(cloudNodeId),
                PermissionState.NOT_AVAILABLE
            )

            if (deleteIfEmpty) {
                deleteIfCloudNodeEmpty(cloudNodeId)
            }
            return Result.success(Unit)
        }
    }

    /**
     * Returns the node's organization id when that organization has no red credential left after
     * the update, and null otherwise, including when there was nothing to delete.
     */
    suspend fun deleteRedCredential(
        cloudNodeId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true
    ): Result<String?> {
        val cloudNodeWithCredential = getCloudNodeWithCredential(cloudNodeId).firstOrNull()?.getOrNull()

        if (cloudNodeWithCredential == null || cloudNodeWithCredential.credential == null) {
            return Result.success(null)
        } else {
            Logger.d(TAG, "Delete red credential for panel with id = $cloudNodeId, by user = $byUser, deleteIfEmpty = $deleteIfEmpty.")

            credentialsRepository.updateRedForCloudNode(
                listOf(cloudNodeId),
                PermissionState.NOT_AVAILABLE
            )

            if (deleteIfEmpty) {
                deleteIfCloudNodeEmpty(cloudNodeId)
            }

            // The count runs after the red state update and the optional purge. For example, if
            // this node held the organization's only red credential, countRedCredential gives 0
            // and the organization id is returned.
            return Result.success(
                checkReadersForOrganization(cloudNodeWithCredential.organizationId)
            )
        }
    }

    /**
     * Follows the same pattern as the token and red deletes, but leaves the token store alone.
     */
    suspend fun deleteTouchCredential(
        cloudNodeId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true
    ): Result<Unit> {
        val cloudNodeWithCredential = getCloudNodeWithCredential(cloudNodeId).firstOrNull()?.getOrNull()

        if (cloudNodeWithCredential == null || cloudNodeWithCredential.credential == null) {
            return Result.success(Unit)
        } else {
            Logger.d(TAG, "Delete touch credential for panel with id = ${cloudNodeWithCredential.id}, by user = $byUser, deleteIfEmpty = $deleteIfEmpty.")

            credentialsRepository.updateTouchForCloudNode(
                listOf(cloudNodeWithCredential.id),
                PermissionState.NOT_AVAILABLE
            )

            if (deleteIfEmpty) {
                deleteIfCloudNodeEmpty(cloudNodeId)
            }

            return Result.success(Unit)
        }
    }

    /***
     * If we received ble tokens, then we should delete those
     * cloud nodes, for which it not was send.
     * @return list of organizations ids, which still does not have an access to any red reader.
     */
    suspend fun deleteBleCredentials(credentials: List<CredentialsResponse>): Result<List<String>> {
        // organizations the received credentials belong to
        val organizationIds = credentials.map { it.ou.id }.distinct()

        // Nodes of every organization named in the responses are loaded, including nodes that no
        // response mentions.
        val cloudNodes = getCloudNodesWithCredentialsForOrganizations(organizationIds).toMutableList()
        cloudNodes.forEach { cloudNode ->
            if (cloudNode.credential == null) {
                // A node without a credential row is skipped here, but it is still passed to the
                // purge below.
                return@forEach
            }

            // Collects every received credential that lists this node among its panels, whatever
            // organization it came from.
            val organizationCredentials = credentials.filter {
                it.panels.any { panel ->
                    panel.id == cloudNode.id
                }
            }

            // Red access is revoked when it is currently anything but NOT_AVAILABLE and no
            // matching credential carries wavelynx. For example, a node listed only in a response
            // whose wavelynx is null but whose touchToken is set loses red and keeps touch. A node
            // listed in no response loses both.
            if (cloudNode.credential.red != PermissionState.NOT_AVAILABLE && organizationCredentials.none { it.wavelynx != null }) {
                deleteRedCredential(
                    cloudNodeId = cloudNode.id,
                    byUser = false,
                    deleteIfEmpty = false
                )
            }

            // Touch access follows the same rule, keyed on touchToken instead of wavelynx.
            if (cloudNode.credential.touch != PermissionState.NOT_AVAILABLE && organizationCredentials.none { it.touchToken != null }) {
                deleteTouchCredential(
                    cloudNodeId = cloudNode.id,
                    byUser = false,
                    deleteIfEmpty = false
                )
            }
        }

        // The per-node deletes pass deleteIfEmpty = false, so each node is checked for emptiness
        // only once, here, after both its red and touch states have been updated.
        deleteIfCloudNodeEmpty(cloudNodes.map { it.id })

        // The strings returned by the individual red deletes are ignored; each distinct
        // organization is checked again here, and only those with zero red credentials are kept.
        return Result.success(
            organizationIds.mapNotNull { id ->
                checkReadersForOrganization(id)
            }
        )
    }

    suspend fun deleteCloudNodeCredentials(
        organizationId: String,
        cloudNodeId: String,
        credentialTypes: List<CredentialType>
    ) {
        val organization = organizationRepository.getOrganization(organizationId)
        val cloudNode = cloudNodesRepository.getCloudNode(cloudNodeId)

        // Credentials are deleted only when the type list is non-empty and both the organization
        // and the node exist locally.
        if (credentialTypes.isNotEmpty() && organization != null && cloudNode != null) {
            //delete credential stated in the entities if needed
            credentialsRepository.deleteCredentialsForCloudNode(cloudNodeId)
        }

        //delete the organization once it has no cloud nodes left
        val cloudNodesInOrg = cloudNodesRepository.getCloudNodeCountByOrganizationId(organizationId)
        // The organization check runs whatever the branch above decided, so an organization with
        // no nodes is removed even when no credentials were deleted.
        if (cloudNodesInOrg == 0) {
            organizationRepository.deleteLocation(organizationId)
        }
    }

    /**
     * These calls pass straight to the repository with no local bookkeeping.
     */
    suspend fun acceptCredentials(url: String, inviteToken: String) = cloudNodesRepository.acceptCredentials(url, inviteToken)

    suspend fun resetCredentials(url: String, token: String): Result<Unit> = cloudNodesRepository.resetCredentials(url, token)

    suspend fun deleteCredentialRequest(
        organizationId: String,
        cloudNodeId: String,
        type: CredentialType
    ) = cloudNodesRepository.deleteCredentialRequest(organizationId, cloudNodeId, type)

    /***
     * Check is there are some access to at least one red reader in the location
     */
    private suspend fun checkReadersForOrganization(organizationId: String): String? {
        // A zero red-credential count marks the organization as having no red reader access, so
        // its id is returned; any other count gives null.
        return if (cloudNodesRepository.countRedCredential(organizationId) == 0) {
            organizationId
        } else {
            null
        }
    }

    suspend fun getDataForCloudNode(cloudNodeId: String): Result<CloudNodeResponse> {
        val result =  cloudNodesRepository.getDataForCloudNode(cloudNodeId)
        // A failed fetch is returned before any local state is touched.
        if (result.isFailure) {
            return result
        }

        // getOrThrow cannot throw here, because failures have already been returned.
        val cloudNodeResponse = result.getOrThrow()

        /**
         * The field "deleted" in the response can be null and in this case we determine by [cloudNodeResponse.name]
         * */
        val isDeleted = cloudNodeResponse.deleted ?: (cloudNodeResponse.name == null)

        // The stored name is updated only when both the organization id and the name are present.
        // For example, a response with deleted = null and name = null leaves the name as it is and
        // gives isDeleted = true.
        val organizationId = cloudNodeResponse.ou?.id
        val name = cloudNodeResponse.name
        if (organizationId != null && name != null) {
            updateName(organizationId, cloudNodeId, name)
        }
        // The deleted flag is written on every successful fetch, whether or not the name was
        // updated.
        credentialsRepository.updateIsDeletedForCloudNode(cloudNodeId, isDeleted)

        return result
    }

    suspend fun deleteCredentialsForCloudNode(cloudNodeId: String) = credentialsRepository.deleteCredentialsForCloudNode(cloudNodeId)

    suspend fun updateOnlineStatus(id: String, isOnline: Boolean) = cloudNodesRepository.updateOnlineStatus(id, isOnline)
}
