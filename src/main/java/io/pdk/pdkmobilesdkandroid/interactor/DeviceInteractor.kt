/*
 * Builds device flows by combining stored devices with connection state and network availability,
 * marking each device as online and attaching the system UUID of its organization. The
 * organization is found by looking up the cloud node first and then its organization. The
 * all-devices flow merges system and legacy connection lists, while the per-cloud-node flows use
 * only that node's legacy socket state, skipping in-progress values. Each getter starts a
 * connection or sync after building the flow, which stays cold until collected. Device removal
 * stops the matching connection first, and door opening needs a stored token.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.di.AppContainer
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.Device
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform

internal class DeviceInteractor(
    private val organizationRepository: OrganizationRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val deviceRepository: DeviceRepository,
    private val storeUtil: StoreUtil,
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val networkUtil: NetworkUtil,
) {

    companion object {
        private const val TAG = "DeviceInteractor"
    }

    fun getDevices(): Flow<List<Device>> {
        // combine emits nothing until every source flow has emitted at least once, so the list
        // stays empty until the network flow and both connection flows have produced a value.
        val dataFlow = combine(
            deviceRepository.getDevices(),
            connectionUtil.connectionStateFlow,
            systemConnectionUtil.connectionStateFlow,
            networkUtil.networkFlow,
        ) { devices, legacyConnections, systemConnections, networkAvailable ->
            val connections = systemConnections.info + legacyConnections.info
            Logger.i(TAG, "Getting Device List with size " + devices.size)
            devices.map {
                // A device is online only if some connection with its panelId is CONNECTED and the
                // network is available: a CONNECTED entry while the network flow reports false
                // still gives an offline device.
                val connectionInfo =
                    connections.firstOrNull { connection -> connection.panelOrSystemId == it.panelId && connection.state == ConnectionState.CONNECTED }
                // The panelId is used as the cloud node id for this lookup, which runs once per
                // device on every combined emission.
                val node: OrganizationEntity? = getOrganizationByCloudNodeId(it.panelId)
                Device(it, connectionInfo != null && networkAvailable, node?.systemUuid)
            }
        }
        // Connections start in the external scope, so they are not tied to the caller, and the
        // flow is returned without waiting for them to finish.
        AppContainer.externalScope.launch {
            connectionUtil.startLegacyConnectionWithSync()
            systemConnectionUtil.startSystemConnectionWithSync()
        }
        return dataFlow
    }

    suspend fun getDevices(cloudNodeId: String): Flow<List<Device>> {
        val dataFlow =
            combine(
                deviceRepository.getCloudNodeDevices(cloudNodeId),
                // Only settled socket states are emitted; in-progress states are skipped
                connectionUtil
                    .connectionStateFlow
                    .transform { info -> isSocketEnabled(cloudNodeId, info.info)?.let { enabled -> emit(enabled) } },
                networkUtil.networkFlow
            ) { devices, legacySocketEnabled, networkAvailable ->
                devices.map {
                    val node: OrganizationEntity? = getOrganizationByCloudNodeId(it.panelId)
                    // One socket state applies to all devices of the cloud node, so they are all
                    // online or all offline together.
                    Device(it, legacySocketEnabled && networkAvailable, node?.systemUuid)
                }
            }

        // The sync is started before the returned flow is collected, because the combined flow is
        // cold.
        connectionUtil.syncDevicesAsync(cloudNodeId)

        return dataFlow
    }

    suspend fun getDevice(cloudNodeId: String, id: String): Flow<Result<Device>> {
        val dataFlow =
            combine(
                deviceRepository.getCloudNodeDevice(cloudNodeId, id),
                connectionUtil
                    .connectionStateFlow
                    .transform { info -> isSocketEnabled(cloudNodeId, info.info)?.let { enabled -> emit(enabled) } },
                networkUtil.networkFlow
            ) { device, legacySocketEnabled, networkAvailable ->
                if (device != null) {
                    val node: OrganizationEntity? = getOrganizationByCloudNodeId(device.panelId)

                    Result.success(Device(device, legacySocketEnabled && networkAvailable, node?.systemUuid))
                } else {
                    Logger.e(
                        TAG,
                        "Device with cloudNodeId = $cloudNodeId and deviceId = $id is not found"
                    )
                    Result.failure(IllegalAccessException("Device is not found"))
                }
            }

        connectionUtil.syncDevicesAsync(cloudNodeId)

        return dataFlow
    }

    suspend fun removeDevices(cloudNode: CloudNode) {
        Logger.d(TAG, "Remove devices with cloudNodeId = ${cloudNode.id}")

        // Legacy nodes stop their connection by cloud node id, and other nodes stop it by system
        // UUID. If the organization or its UUID is null, no connection is stopped, but the devices
        // are still removed.
        if (cloudNode.isLegacy) {
            connectionUtil.stopConnection(cloudNode.id)
        } else {
            val organization = organizationRepository.getOrganization(cloudNode.organizationId)
            organization?.systemUuid?.let { systemId -> systemConnectionUtil.stopConnection(systemId) }
        }

        deviceRepository.removeDevices(cloudNode.id)
    }

    suspend fun openDoor(cloudNodeId: String, id: String): Result<Unit> {
        Logger.d(TAG, "Start open the door with cloudNodeId = $cloudNodeId and device = $id")

        // Without a stored token, no request is sent and a failure is returned.
        return storeUtil.getTokenValue(cloudNodeId)?.let {
            deviceRepository.openDoor(cloudNodeId, id, it)
        } ?: Result.failure(IllegalStateException("Token is not found"))
    }

    suspend fun openDoor(systemId: String, cloudNodeId: String, id: String): Result<Unit> {
        Logger.d(TAG, "Start open the door with systemId = $systemId, cloudNodeId = $cloudNodeId and device = $id")

        // Here the token is looked up by systemId rather than by cloudNodeId.
        return storeUtil.getTokenValue(systemId)?.let {
            deviceRepository.openDoor(systemId, cloudNodeId, id, it)
        } ?: Result.failure(IllegalStateException("Token is not found"))
    }

    /**
     * Returns null only when a matching entry is IN_PROGRESS, and false when no entry matches. For
     * example, an entry for "A" in progress gives null, the transform emits nothing, and the
     * previous socket state stays in force.
     */
    private fun isSocketEnabled(
        panelOrSystemId: String,
        currentValue: List<PanelOrSystemConnection>
    ): Boolean? = currentValue.firstOrNull { it.panelOrSystemId == panelOrSystemId }?.let {
        when (it.state) {
            ConnectionState.CONNECTED -> true
            ConnectionState.DISCONNECTED -> false
            ConnectionState.IN_PROGRESS -> null
            ConnectionState.CLOSED -> false
        }
    } ?: false

    /**
     * Yields null when the cloud node is not found or has no organizationId, and in that case no
     * organization query is made.
     */
    private suspend fun getOrganizationByCloudNodeId(cloudNodeId: String) =
        cloudNodeRepository.getCloudNode(cloudNodeId)?.organizationId?.let {
            organizationRepository.getOrganization(it)
        }
}
