package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.DoorOpenTime
import io.pdk.pdkmobilesdkandroid.model.Organization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class PDKLibrary(
    internal val component: AppComponent
) {
    suspend fun resetCloudNodeCredential(
        resetCode: String,
        cloudNodeId: String,
        credentialId: String
    ): Result<CredentialResult> {
        // A credential id that does not parse as an Int, such as "abc", throws
        // IllegalArgumentException here instead of returning a failed Result.
        val credentialIdInt =
            requireNotNull(credentialId.toIntOrNull()) { "Invalid cloud node credentialId \"$credentialId\" provided" }

        return resetCredentialHelper(
            { component.identityProviderInteractor.resetCredential(resetCode, cloudNodeId, credentialIdInt) },
            { response, timeTaken ->
                component.legacyHelper.acceptCredentials(response, timeTaken, false)
            }
        )
    }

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
        // An uninitialized SDK is reported as a failed Result rather than an exception, and no
        // time metric is recorded.
        if (!isInitialized()) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        // The measured time covers the cloud node and organization lookups as well as the open
        // request.
        val requestStartTime = System.currentTimeMillis()

        val cloudNode = component.cloudNodesInteractor.getCloudNode(cloudNodeId)
        val organizationId = cloudNode?.organizationId
        val organization =
            organizationId?.let {
                // Only the first emission of the organization flow is used. A missing cloud node,
                // organization id or organization leaves this null.
                component.organizationInteractor.getOrganizationWithCredential(it).firstOrNull()?.getOrNull()
            }

        // Non-legacy cloud nodes with a known system open through the system id
        val result: Result<Unit> =
            if (cloudNode == null || cloudNode.isLegacy() || organization?.systemId == null) {
                // Unknown or legacy cloud nodes, or organizations without a system id, open by
                // cloud node id alone.
                component.deviceInteractor.openDoor(cloudNodeId, deviceId)
            } else {
                val systemId = organization.systemId
                component.deviceInteractor.openDoor(systemId, cloudNodeId, deviceId)
            }

        val openTime =
            (System.currentTimeMillis() - requestStartTime)
                .let { DoorOpenTime(cloudNodeId, it) }

        // The open time is recorded whether the open succeeded or failed.
        component.metricInteractor.addDoorOpenTime(openTime)

        return result
    }

    companion object {
        private var isInitialized = false
    }
}
