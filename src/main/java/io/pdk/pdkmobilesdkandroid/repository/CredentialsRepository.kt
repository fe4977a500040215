/*
 * Connects the local credential store with the identity provider's REST API. Reads and state
 * changes go straight to CredentialsDao, and every PermissionState is written as its name string.
 * Bulk updates are keyed by credential ids, organization ids or cloud node ids. Deleting is split
 * in two: the delete-request method only contacts the server, while local rows are removed through
 * the delete methods. The deleteIf and deleteEmpty methods pass "NOT_AVAILABLE" for the DAO to
 * match. Network results and insert failures come back as Result values instead of thrown errors.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.request.DeleteCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.request.RegisterOrganizationRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.RegisterOrganizationResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no mutable state of its own; every method forwards to one of the two constructor
 * dependencies.
 */
internal class CredentialsRepository(
    private val identityProviderService: IdentityProviderService,
    private val credentialsDao: CredentialsDao,
) {

    companion object {
        private const val TAG = "CredentialsRepository"
    }

    /**
     * Returns the DAO's Flow directly, so collectors see each list the DAO emits without any
     * repository-side caching.
     */
    fun getCredentialsFull(): Flow<List<CredentialsResult>> = credentialsDao.getCredentials()

    suspend fun getByOrganizationId(organizationId: String) = credentialsDao.getByOrganizationId(organizationId)

    suspend fun getByCloudNodeId(cloudNodeId: String) = credentialsDao.getByCloudNodeId(cloudNodeId)

    /**
     * The DAO query runs on Dispatchers.IO, and the count is logged after returning to the
     * caller's context. The "AVAILABLE" literal is compared as text, so it has to agree with the
     * names the update methods write from PermissionState.name.
     */
    suspend fun countTouchCredential(): Int {
        val count = withContext(Dispatchers.IO) {
            credentialsDao.countTouchCredential("AVAILABLE")
        }

        Logger.i(TAG, "Count Touch credential: $count")
        return count
    }

    /**
     * Same pattern and the same "AVAILABLE" filter as the touch count, but against the red
     * credential query.
     */
    suspend fun countRedCredential(): Int {
        val count = withContext(Dispatchers.IO) {
            credentialsDao.countRedCredential("AVAILABLE")
        }

        Logger.i(TAG, "Count Red credential: $count")
        return count
    }

    /**
     * Returns the credential id looked up from the insert result, not the raw insert result. A
     * null id, or a RuntimeException from either DAO call, becomes a DataSyncException failure.
     * Exceptions that are not RuntimeException reach the caller.
     */
    suspend fun add(credentialState: CredentialStateEntity): Result<Int> {

        return try {
            val rows = credentialsDao.insertItem(credentialState)
            // The insert's return value is used as a row id and translated into the credential id;
            // null here ends in a failure, not an exception.
            val credentialId = credentialsDao.getIdByRowId(rows)
            return if (credentialId != null) {
                Result.success(credentialId)
            } else {
                Result.failure(DataSyncException("Could not save credential state to the DB."))
            }
        } catch (e: RuntimeException) {
            Logger.e(TAG, "Add or update credential state is failed with exception: ", e)
            return Result.failure(DataSyncException("Could not save credential state to the DB."))
        }
    }

    /**
     * The three token updaters differ only in their filter key: credential ids here, then
     * organization ids and cloud node ids below.
     */
    suspend fun updateToken(credentialIds: List<Int>, state: PermissionState) {
        credentialsDao.updateToken(credentialIds, state.name)
    }

    suspend fun updateTokenForOrganization(organizationIds: List<String>, state: PermissionState) {
        credentialsDao.updateTokenCredentialForOrganization(
            organizationIds, state.name
        )
    }

    suspend fun updateTokenForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateTokenCredentialForCloudNode(
            cloudNodeIds, state.name
        )
    }

    /**
     * Wraps the single id in a one-element list and fixes currentState to "ERROR", which lets the
     * DAO limit the write by that current state. The Int is the DAO's own result, returned
     * unchanged.
     */
    suspend fun updateTokenWithError(id: Int, state: PermissionState): Int {
        return credentialsDao.updateTokenCredentialWithState(
            credentialIds = listOf(id), state = state.name, currentState = "ERROR"
        )
    }

    /**
     * Touch updaters mirror the token ones, keyed the same three ways.
     */
    suspend fun updateTouchCredential(ids: List<Int>, state: PermissionState) {
        credentialsDao.updateTouchCredential(ids, state.name)
    }

    suspend fun updateTouchForOrganization(organizationIds: List<String>, state: PermissionState) {
        credentialsDao.updateTouchCredentialForOrganization(organizationIds, state.name)
    }

    suspend fun updateTouchForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateTouchCredentialForCloudNode(
            cloudNodeIds, state.name
        )
    }

    /**
     * Same shape as updateTokenWithError, applied to the touch credential.
     */
    suspend fun updateTouchWithError(id: Int, state: PermissionState): Int {
        return credentialsDao.updateTouchCredentialWithState(
            credentialIds = listOf(id), state = state.name, currentState = "ERROR"
        )
    }

    /**
     * Red updaters mirror the token and touch ones, keyed the same three ways.
     */
    suspend fun updateRedCredential(ids: List<Int>, state: PermissionState) {
        credentialsDao.updateRedCredential(ids, state.name)
    }

    suspend fun updateRedForOrganization(organizationIds: List<String>, state: PermissionState) {
        credentialsDao.updateRedCredentialForOrganization(
            organizationIds, state.name
        )
    }

    suspend fun updateRedForCloudNode(cloudNodeIds: List<String>, state: PermissionState) {
        credentialsDao.updateRedCredentialForCloudNode(
            cloudNodeIds, state.name
        )
    }

    /**
     * Same shape as updateTokenWithError, applied to the red credential.
     */
    suspend fun updateRedWithError(id: Int, state: PermissionState): Int {
        return credentialsDao.updateRedCredentialWithState(
            credentialIds = listOf(id), state = state.name, currentState = "ERROR"
        )
    }

    /**
     * Only sets the deletion flag for one id; no permission state is touched.
     */
    suspend fun updateIsDeleted(id: Int, isDeleted: Boolean) {
        credentialsDao.updateIsDeleted(
            id = id,
            isDeleted = isDeleted,
        )
    }

    suspend fun updateIsDeletedForCloudNode(cloudNodeId: String, isDeleted: Boolean) {
        credentialsDao.updateIsDeletedForCloudNode(cloudNodeId, isDeleted)
    }

    /**
     * Delegates with a one-element list, so single and bulk deletes share one DAO query.
     */
    suspend fun deleteCredentialsForOrganization(organizationId: String) {
        deleteCredentialsForOrganizations(organizationIds = listOf(organizationId))
    }

    suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>) {
        credentialsDao.deleteCredentialsForOrganizations(organizationIds = organizationIds)
    }

    /**
     * Unlike deleteIfOrganizationEmpty, passes no ids, so the DAO decides which organizations to
     * check; both pass "NOT_AVAILABLE".
     */
    suspend fun deleteEmptyOrganizations() {
        credentialsDao.deleteEmptyOrganizations("NOT_AVAILABLE")
    }

    suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>) {
        credentialsDao.deleteIfOrganizationEmpty(organizationIds, "NOT_AVAILABLE")
    }

    /**
     * Delegates with a one-element list, like the organization variant.
     */
    suspend fun deleteCredentialsForCloudNode(cloudNodeId: String) {
        deleteCredentialsForCloudNodes(cloudNodeIds = listOf(cloudNodeId))
    }

    suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>) {
        credentialsDao.deleteCredentialsForCloudNodes(cloudNodeIds = cloudNodeIds)
    }

    suspend fun deleteEmptyCloudNodes() {
        credentialsDao.deleteEmptyCloudNodes("NOT_AVAILABLE")
    }

    suspend fun deleteIfCloudNodeEmpty(cloudNodes: List<String>) {
        credentialsDao.deleteIfCloudNodeEmpty(cloudNodes, "NOT_AVAILABLE")
    }

    /**
     * Passes credential ids with the same "NOT_AVAILABLE" literal used by the organization and
     * cloud node cleanups.
     */
    suspend fun deleteIfCredentialsEmpty(ids: List<Int>) {
        credentialsDao.deleteIfEmpty(ids, "NOT_AVAILABLE")
    }

    /**
     * Asks the server to delete credentials of the listed types and leaves local rows alone. A
     * null cloudNodeId is placed in the request as is.
     */
    suspend fun deleteCredentialsRequest(
        organizationId: String,
        cloudNodeId: String?,
        types: List<String>,
    ): Result<Unit> {

        // The call wrapper's response supplies isSuccessful, data and toPublicError, which decide
        // the result below.
        val response = call {
            identityProviderService.deleteCredential(
                organizationId, DeleteCredentialRequest(
                    cloudNodeId,
                    types = types,
                )
            )
        }

        return if (response.isSuccessful) {
            Logger.d(
                TAG,
                "Delete credential request is finished with types $types and cloudNodeId = $cloudNodeId"
            )
            Result.success(Unit)
        } else {
            Logger.e(
                TAG,
                "Delete credential request with types $types and cloudNodeId = $cloudNodeId",
                response.toPublicError()
            )
            // toPublicError() is called again here, separately from the call whose result was
            // logged above.
            Result.failure(response.toPublicError())
        }
    }

    suspend fun getUnikeyCredentials(organizationId: String): Result<RegisterOrganizationResponse> {

        Logger.i(TAG, "Getting Unikey credentials from the server has started.")
        val response = call {
            identityProviderService.getUnikeyCredentials(
                RegisterOrganizationRequest(
                    organizationId,
                )
            )
        }

        // Copying data into a local val lets the null check smart-cast it. Success therefore needs
        // both a successful response and non-null data, so a successful response with null data
        // still yields a failure.
        val data = response.data
        return if (response.isSuccessful && data != null) {
            Result.success(data)
        } else {
            Logger.e(TAG, "Get unikey credentials from server is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }
}
