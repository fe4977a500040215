/*
 * Bridges the local cloud-node database and the REST services for one SDK. Reads go straight to
 * the CloudNodeDao, either as one-shot suspend queries or as Flows that emit again when the stored
 * rows change. Credential and device operations send requests through the network services and
 * turn each response into a Kotlin Result, logging the outcome under TAG. Outside
 * updateOnlineStatus, the repository does not switch dispatchers itself, so the threading of DAO
 * and network calls is left to those components and to the caller.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.rest.model.NetworkResult
import io.pdk.pdkmobilesdkandroid.network.rest.request.DeleteCredentialRequest
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Only dynamicHttpService is internal rather than private, so other code in the module can use
 * that service directly as well as through this repository.
 */
internal class CloudNodeRepository(
    private val identityProviderService: IdentityProviderService,
    private val systemCloudNodeService: SystemCloudNodeService,
    internal val dynamicHttpService: DynamicHttpService,
    private val cloudNodesDao: CloudNodeDao,
    private val dispatchers: AppDispatchers
) {

    companion object {
        private const val TAG = "CloudNodeRepository"
    }

    /**
     * Each DAO emission is a map from node entity to credential state, and every entry becomes one
     * CloudNode, so the list has one element per stored node.
     */
    fun getCloudNodesFlow(): Flow<List<CloudNode>> {
        return cloudNodesDao.getAllWithCredentials()
            .map {
                it.map { data ->
                    CloudNode(data.key, data.value)
                }
            }

    }

    suspend fun getLegacyWithCredentials(ids: List<String>): Map<CloudNodeEntity, CredentialStateEntity> {
        return cloudNodesDao.getLegacyWithCredentials(ids)
    }

    suspend fun getWithCredentialsForOrganizations(organizationIds: List<String>): Map<CloudNodeEntity, CredentialStateEntity> {
        return cloudNodesDao.getWithCredentialForOrganizations(organizationIds)
    }

    /**
     * The DAO result is a map, and only its first entry is used, in the map's iteration order; an
     * empty map gives null.
     */
    suspend fun getCloudNode(id: String): CloudNode? {
        return cloudNodesDao.getWithCredentialById(id).entries.firstOrNull()?.let {
            CloudNode(it.key, it.value)
        }
    }

    fun getCloudNodeWithCredential(id: String): Flow<Map<CloudNodeEntity, CredentialStateEntity>> {
        return cloudNodesDao.getWithCredentialByIdFlow(id)
    }

    /**
     * Both overloads filter on the literal state string "ERROR"; this one covers all nodes, and
     * the next one narrows the query to a single cloud node id.
     */
    suspend fun getCloudNodeWithError(): Map<CloudNodeEntity, CredentialStateEntity> {
        return cloudNodesDao.getCloudNodeWithError("ERROR")
    }

    suspend fun getCloudNodeWithError(cloudNodeId: String): Map<CloudNodeEntity, CredentialStateEntity> {
        return cloudNodesDao.getCloudNodeWithError(cloudNodeId, "ERROR")
    }

    /**
     * Only RuntimeException is caught, so other throwables still propagate to the caller. The
     * original exception is logged, and the caller receives a generic DataSyncException instead of
     * it.
     */
    suspend fun addOrUpdateCloudNode(cloudNode: CloudNodeEntity): Result<Unit> {
        return try {
            cloudNodesDao.insertOrUpdate(cloudNode)
            Result.success(Unit)
        } catch (e: RuntimeException) {
            Logger.e(TAG, "Add or update cloud node is failed with exception: ", e)
            Result.failure(DataSyncException("Could not save cloud node data to the DB."))
        }
    }

    suspend fun updateName(organizationId: String, panelId: String, panelName: String) {
        cloudNodesDao.updateName(organizationId, panelId, panelName)
    }

    suspend fun countRedCredential(organizationId: String): Int {
        return cloudNodesDao.countRedCredential(organizationId)
    }

    suspend fun getIdBySerialNumber(serialNumber: String): String? {
        return cloudNodesDao.getIdBySerialNumber(serialNumber)
    }

    suspend fun getCloudNodeCountByOrganizationId(organizationId: String): Int {
        return cloudNodesDao.getCloudNodeCountByOrganizationId(organizationId)
    }

    /**
     * The body is a JSON object with a single inviteToken field, posted to a full URL supplied by
     * the caller. On success the response body is ignored and only Unit is returned; on error the
     * exception from the NetworkResult is passed on as the failure.
     */
    suspend fun acceptCredentials(url: String, inviteToken: String): Result<Unit> {
        return when (val response = networkCall {
            dynamicHttpService.post(
                url,
                JSONObject().put(
                        "inviteToken",
                        inviteToken
                    ).toString()
                    .toRequestBody("application/json".toMediaType())
            )
        }) {
            is NetworkResult.Success -> {
                Logger.i(TAG, "Accept credentials request is finished.")
                Result.success(Unit)
            }
            is NetworkResult.Error -> {
                Logger.e(TAG, "Accept credentials is failed with error: ${response.exception.message}")
                Result.failure(response.exception)
            }
        }
    }

    /**
     * This follows the same pattern as acceptCredentials, but the JSON body carries a single token
     * field.
     */
    suspend fun resetCredentials(url: String, token: String): Result<Unit> {
        return when (val response = networkCall {
            dynamicHttpService.post(
                url,
                JSONObject()
                    .put("token", token).toString()
                    .toRequestBody("application/json".toMediaType())
            )
        }) {
            is NetworkResult.Success -> {
                Logger.i(TAG, "Reset credentials request is finished.")
                Result.success(Unit)
            }
            is NetworkResult.Error -> {
                Logger.e(TAG, "Reset credentials is failed with error: ${response.exception.message}")
                Result.failure(response.exception)
            }
        }
    }

    /**
     * The request lists exactly one credential type, given by its value field. A response that is
     * not successful is logged and returned as a failure built from the response's public error.
     */
    suspend fun deleteCredentialRequest(organizationId: String, cloudNodeId: String, type: CredentialType): Result<Unit> {
        val response = call { identityProviderService.deleteCredential(organizationId, DeleteCredentialRequest(cloudNodeId, listOf(type.value))) }
        return if (!response.isSuccessful) {
            Logger.e(TAG, "Delete credential request with type $type and cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        } else {
            Logger.d(TAG, "Delete credential request is finished with type $type and cloudNodeId = $cloudNodeId")
            Result.success(Unit)
        }
    }

    /**
     * The raw token is turned into a request header by StoreUtil.getHeader before the call. On
     * success the data is returned as is and may be null, which is why the Result type is
     * nullable.
     */
    suspend fun getSystemCloudNodes(systemId: String, token: String): Result<SystemCloudNodeResponse?> {
        val response = call { systemCloudNodeService.systemCloudNodeList(StoreUtil.getHeader(token), systemId) }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Load devices is finished for SystemId = $systemId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices is failed for SystemId = $systemId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * Three outcomes are possible. A successful response with data returns that data. A 403 code
     * returns a placeholder response built from the id. Anything else fails, including a
     * successful response whose data is null, unless its code is 403.
     */
    suspend fun getDataForCloudNode(id: String): Result<CloudNodeResponse> {
        val response = call { identityProviderService.getCloudNode(id) }
        return if (response.isSuccessful && response.data != null) {
            Logger.i(TAG, "Get data for cloud node request is finished.")
            Result.success(response.data!!)
        } else if (response.code == 403) {
            // Forbidden still yields a successful result for this node, flagged with true
            Result.success(CloudNodeResponse(id, true, null, null))
        } else {
            val error = response.toPublicError()
            Logger.e(TAG, "Get data for cloud node is failed with error: $error")
            Result.failure(error)
        }
    }

    /**
     * The log line runs on the caller's dispatcher, and only the DAO update is moved to the io
     * dispatcher.
     */
    suspend fun updateOnlineStatus(id: String, isOnline: Boolean) {
        Logger.i(TAG, "Changing $id cloud node online status to $isOnline")
        withContext(dispatchers.io) {
            cloudNodesDao.updateOnlineStatus(id, isOnline)
        }
    }
}
