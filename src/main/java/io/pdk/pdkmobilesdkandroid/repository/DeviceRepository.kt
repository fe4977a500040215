/*
 * Connects device data in local storage (DeviceDao) with two REST services: cloudNodesService for
 * cloud node requests and systemCloudNodeService for system requests. Reads and relay or DPS flag
 * updates go straight to the DAO. Each load or door request runs inside `call` with a header built
 * from the token. It then checks isSuccessful, logs the outcome under TAG and returns a Result.
 * Load methods do not write their responses to the DAO, so a caller that wants them stored must
 * pass the converted entities to updateDevices.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.rest.response.DeviceResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PersonResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDeviceResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

/**
 * Holds no mutable state of its own, so every method depends only on its arguments and the three
 * injected collaborators.
 */
internal class DeviceRepository(
    private val cloudNodesService: CloudNodesService,
    private val systemCloudNodeService: SystemCloudNodeService,
    private val deviceDao: DeviceDao,
) {

    fun getDevices(): Flow<List<DeviceEntity>> {
        return deviceDao.getAll()
    }

    fun getCloudNodeDevices(cloudNodeId: String): Flow<List<DeviceEntity>> {
        return deviceDao.getCloudNodeDevices(cloudNodeId)
    }

    /**
     * Despite the method name, the nullable organizationId is passed unchanged to the organization
     * query.
     */
    suspend fun getDevicesForLocation(organizationId: String?): List<DeviceEntity> {
        return deviceDao.getDevicesForOrganization(organizationId)
    }

    fun getCloudNodeDevice(cloudNodeId: String, id: String): Flow<DeviceEntity?> {
        return deviceDao.getByCloudNodeId(cloudNodeId, id)
    }

    /**
     * The nullable cloudNodeId reaches the DAO's delete as is, so what a null deletes depends on
     * that query.
     */
    suspend fun removeDevices(cloudNodeId: String?) {
        return deviceDao.delete(cloudNodeId)
    }

    /**
     * @param list list of devices to insert in database
     * @param removedDevices List of devices removed from panel
     */
    suspend fun updateDevices(list: List<DeviceEntity>?, removedDevices: List<DeviceEntity>?): Result<Unit> {
        return try {
            // orEmpty turns a null argument into an empty list, so the DAO never receives null.
            // For example, updateDevices(null, removed) passes an empty insert list and still
            // applies the removals.
            deviceDao.update(list.orEmpty(), removedDevices.orEmpty())
            Result.success(Unit)
        } catch (e: RuntimeException) {
            Result.failure(e)
        }
    }

    suspend fun loadCloudNodeDevices(cloudNodeId: String?, token: String?): Result<PersonResponse> {
        // StoreUtil.getHeader converts the nullable token into the header value that the service
        // expects.
        val response = call {
            cloudNodesService.listDevicesForPerson(StoreUtil.getHeader(token), cloudNodeId)
        }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Load devices is finished for cloudNodeId = $cloudNodeId")
            // The response body is returned unchanged as a PersonResponse, without any mapping to
            // entities.
            Result.success(response.data)
        } else {
            // The converted public error is written to the log and also returned, so callers see
            // the same error type that was logged.
            Logger.e(TAG, "Load devices is failed for cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    suspend fun loadSystemDevices(
        systemId: String?,
        token: String?
    ): Result<HolderResponse> {
        val response = call {
            // This mirrors loadCloudNodeDevices, but queries devices by holder through the system
            // service using systemId.
            systemCloudNodeService.listDevicesForHolder(StoreUtil.getHeader(token), systemId)
        }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Load devices is finished for System Id  = $systemId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices is failed for System Id  = $systemId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * This fetches the current state of the cloud node's devices; applying it locally is left to
     * the update methods below.
     */
    suspend fun loadDeviceStatus(cloudNodeId: String?, token: String?): Result<List<DeviceResponse>> {
        val response = call {
            cloudNodesService.deviceState(StoreUtil.getHeader(token), cloudNodeId)
        }
        return if (response.isSuccessful) {
            Logger.i(TAG, "Load devices status is finished for cloudNodeId = $cloudNodeId")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load devices status is failed for cloudNodeId = $cloudNodeId", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    /**
     * The parameter name systemdId is used as is and is sent as the first id to systemDeviceState.
     */
    suspend fun loadSystemDeviceStatus(
        systemdId: String?,
        cloudNodeId: String?,
        token: String?
    ): Result<List<SystemDeviceResponse>> {
        val response = call {
            systemCloudNodeService.systemDeviceState(StoreUtil.getHeader(token), systemdId, cloudNodeId)
        }
        return if (response.isSuccessful) {
            Logger.i(
                TAG,
                "Load devices status is finished for system Id = $systemdId and " +
                        "cloudNode Id = $cloudNodeId"
            )
            Result.success(response.data)
        } else {
            Logger.e(
                TAG,
                "Load devices status is failed for system Id = $systemdId and cloudNodeId = $cloudNodeId",
                response.toPublicError()
            )
            Result.failure(response.toPublicError())
        }
    }

    suspend fun openDoor(cloudNodeId: String?, id: String?, token: String?): Result<Unit> {
        val response = call {
            cloudNodesService.openDoor(StoreUtil.getHeader(token), cloudNodeId, id)
        }
        // The failure case is checked first. On success the response body is discarded and Unit is
        // returned.
        return if (response.isSuccessful.not()) {
            Logger.e(TAG, "Open the door is failed for cloudNodeId = $cloudNodeId and device = $id", response.toPublicError())
            Result.failure(response.toPublicError())
        } else {
            Logger.d(TAG, "Open the door with cloudNodeId = $cloudNodeId and device = $id")
            Result.success(Unit)
        }
    }

    /**
     * This overload is chosen by its four parameters: a call with systemId, cloudNodeId, device id
     * and token targets the system service, while three arguments select the cloud node version
     * above.
     */
    suspend fun openDoor(systemId: String?, cloudNodeId: String?, id: String?, token: String?): Result<Unit> {
        val response = call {
            systemCloudNodeService.openDoorForSystem(StoreUtil.getHeader(token), systemId, cloudNodeId, id)
        }
        return if (response.isSuccessful.not()) {
            Logger.e(
                TAG,
                "Open the door is failed for systemId = $systemId, cloudNodeId = $cloudNodeId" +
                        " and device = $id",
                response.toPublicError()
            )
            Result.failure(response.toPublicError())
        } else {
            Logger.d(
                TAG,
                "Open the door with systemId = $systemId, cloudNodeId = $cloudNodeId and device = $id"
            )
            Result.success(Unit)
        }
    }

    /**
     * This persists the relay open state for one device, keyed by panel id and device id, without
     * any network call.
     */
    suspend fun updateRelay(panelId: String?, id: String?, isOpened: Boolean) {
        deviceDao.updateRelay(panelId, id, isOpened)
    }

    /**
     * This works like updateRelay, but stores the DPS open flag instead of the relay state.
     */
    suspend fun updateDpsOpen(panelId: String?, id: String?, isOpened: Boolean) {
        deviceDao.updateDpsOpen(panelId, id, isOpened)
    }

    /**
     * This is the system counterpart of updateRelay, keyed by systemId instead of a panel id.
     */
    suspend fun updateSystemRelay(systemId: String?, id: String?, isOpened: Boolean) {
        deviceDao.updateSystemRelay(systemId, id, isOpened)
    }

    /**
     * The system DPS update is keyed by organizationId, unlike updateSystemRelay, which uses
     * systemId.
     */
    suspend fun updateSystemDpsOpen(organizationId: String?, id: String?, isOpened: Boolean) {
        deviceDao.updateSystemDpsOpen(organizationId, id, isOpened)
    }

    companion object {
        /**
         * This tag is used for every log line written by this class.
         */
        private const val TAG = "DeviceRepository"
    }
}
