/*
 * Synchronizes door devices and cloud node connection states from the remote system into the local
 * device repository, one system id at a time. Callers either await syncDevices, which returns a
 * Result, or fire syncDevicesAsync, which uses the per-system status in the inherited syncStates
 * to join a running sync, postpone one that comes too soon after the last, or start it now. Both
 * paths end in refreshDevices, which fetches devices and cloud nodes and hands them to
 * updateDeviceStatus. That step merges them with stored entities, writes them, and publishes cloud
 * node states on cloudNodeStateUpdateFlow.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.SyncTime
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.HolderResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemCloudNodeResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemDoor
import io.pdk.pdkmobilesdkandroid.network.rest.response.SystemFloorGroup
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * errorCallback is notified only on syncs started with waitSync false; awaited syncs report
 * failures through their returned Result instead.
 */
internal class SyncSystemData(
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val deviceRepository: DeviceRepository,
    private val metricRepository: MetricRepository,
    storeUtil: StoreUtil,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
    private val networkUtil: NetworkUtil,
) : GeneralSync(
    storeUtil = storeUtil,
    networkUtil = networkUtil,
) {

    /**
     * Holds a null id and CLOSED until the first cloud node is checked; being a StateFlow, an
     * emission equal to the current value does not notify collectors again.
     */
    private val _cloudNodeStateUpdateFlow =
        MutableStateFlow(CloudNodeConnection(null, ConnectionState.CLOSED))
    public val cloudNodeStateUpdateFlow: StateFlow<CloudNodeConnection> =
        _cloudNodeStateUpdateFlow

    override val tag: String
        get() = TAG

    /**
     * Takes only the first emission of the organizations flow and starts one concurrent sync per
     * organization that has a systemId; organizations without one are skipped.
     */
    public suspend fun syncDevices(): Result<Unit> {
        val organizations =
            organizationInteractor.getOrganizationsWithCredentials().first()

        val deferredList = mutableListOf<Deferred<Result<Unit>>>()
        organizations.forEach { organization ->
            organization.systemId?.let { systemId ->
                deferredList.add(
                    externalScope.async {
                        // Resolves to the String overload below, so each child runs with waitSync
                        // true and gets no error callback.
                        syncDevices(systemId)
                    }
                )
            }
        }

        // Returns the first failure in organization order, not completion order; an exception
        // thrown by a child surfaces from awaitAll rather than as a Result.
        return deferredList.awaitAll().firstOrNull { it.isFailure } ?: Result.success(Unit)
    }

    public suspend fun syncDevices(systemId: String): Result<Unit> {
        return withContext(externalScope.coroutineContext) {
            // Without a stored token for the system, nothing is fetched and the call counts as a
            // success.
            val token = storeUtil.getTokenValue(systemId)
                ?: return@withContext Result.success(Unit)
            val devices =
                organizationInteractor.getOrganizationBySystemId(systemId)?.let { org ->
                    deviceRepository.getDevicesForLocation(org.id)
                } ?: emptyList()
            // waitSync true keeps errorCallback silent; the caller sees failures in the returned
            // Result.
            refreshDevices(systemId, devices, token, true)
        }
    }

    /**
     * Coalesces requests per systemId: a call during a running or scheduled sync waits for it, a
     * call too soon after the last finish is delayed, and any other call syncs at once; the isOn
     * flag only selects the delay through getDelay.
     */
    public fun syncDevicesAsync(systemId: String, isOn: Boolean) {
        externalScope.launch {
            var result: Result<Unit>? = null
            // A new entry starts FINISHED with lastSyncTime 0, so the elapsed time equals the
            // whole epoch time and a first call runs immediately for any smaller delay.
            val syncStatus = syncStates.getOrPut(systemId) {
                SyncStatus(State.FINISHED, 0L)
            }

            val currTime = System.currentTimeMillis()
            if (syncStatus.state == State.IN_PROGRESS || syncStatus.state == State.SCHEDULED) {
                Logger.d(tag, "Sync ($systemId) in the process now, $syncStatus.")
                // The launched coroutine ends only after the pending sync completes its deferred.
                result = syncStatus.value?.await()
                return@launch
            }
            // Example with getDelay of 5000 ms: a sync that finished 6000 ms ago runs now, one
            // that finished 2000 ms ago goes to the scheduled branch.
            if (syncStatus.state != State.FINISHED || currTime - syncStatus.lastSyncTime >= getDelay(
                    isOn
                )
            ) {
                syncStatus.value = CompletableDeferred()
            } else {
                Logger.d(
                    tag,
                    "Schedule sync for ($systemId). Delay ${getDelay(isOn)}. Wait..."
                )
                syncStatus.value = CompletableDeferred()
                syncStatus.state = State.SCHEDULED
                updateDevicesState(systemId, State.SCHEDULED)
                // Waits only for the rest of the interval: with a 5000 ms delay and a finish 2000
                // ms ago, this sleeps 3000 ms.
                val delay = getDelay(isOn) - (currTime - syncStatus.lastSyncTime)
                delay(delay)
                Logger.d(tag, "Delay finished. Execute scheduled task ($systemId).")
            }

            // Set before any network work, so later calls arriving from here on join through the
            // deferred instead of starting a second sync.
            syncStatus.state = State.IN_PROGRESS
            updateDevicesState(systemId, State.IN_PROGRESS)
            Logger.d(tag, "Start sync ($systemId), $syncStatus.")
            try {
                val token = storeUtil.getTokenValue(systemId)
                if (token != null) {
                    val devices =
                        organizationInteractor.getOrganizationBySystemId(systemId)?.let { org ->
                            deviceRepository.getDevicesForLocation(org.id)
                        } ?: emptyList()
                    result = refreshDevices(systemId, devices, token, false)
                }
            } catch (error: Throwable) {
                // Dropping the entry makes the next call start from a fresh status and run at
                // once; this local object is still completed below, so waiting callers are
                // released.
                syncStates.remove(systemId)
                result = Result.failure(error)
            }

            // A null result, which happens when no token is stored, completes waiters as a
            // success.
            syncStatus.value?.complete(result ?: Result.success(Unit))
            syncStatus.lastSyncTime = System.currentTimeMillis()
            syncStatus.state = State.FINISHED
            Logger.d(tag, "Finish sync ($systemId), $syncStatus.")
            // Cleared after completion so the next request for this system gets a new deferred.
            syncStatus.value = null
        }
    }

    /**
     * Fetches the system's devices and cloud nodes, then merges and stores them; caught errors
     * become a DataSyncException in the Result, and the callback fires only when waitSync is
     * false.
     */
    override suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean,
    ): Result<Unit> {
        try {
            val timeStart = System.currentTimeMillis()
            val systemDevices = deviceRepository.loadSystemDevices(id, token)
            val time1 = System.currentTimeMillis() - timeStart

            val timeStart2 = System.currentTimeMillis()
            val systemCloudNodes = cloudNodeInteractor.getSystemCloudNodes(id, token)
            val time2 = System.currentTimeMillis() - timeStart2
            // The two fetch durations are summed and recorded with every cloud node's metric
            // entry.
            val systemPersonAndCloudTime = time1 + time2
            updateDeviceStatus(
                systemId = id,
                systemDevices,
                systemCloudNodes,
                devicesDb,
                systemPersonAndCloudTime,
                token,
                waitSync
            )

            return Result.success(Unit)
        } catch (networkError: NetworkException) {
            // Also reached when getOrThrow on the cloud node Result in updateDeviceStatus rethrows
            // a NetworkException, since that call sits outside its per-node try; this clause is
            // checked before the RuntimeException one.
            updateDevicesState(
                id,
                State.FINISHED,
                devicesDb.size
            )
            Logger.e(
                TAG,
                "Sync failed with network error.",
                networkError
            )
            val error = DataSyncException(
                "Sync failed with network error.",
                networkError
            )
            if (!waitSync) {
                errorCallback?.syncDataError(error)
            }
            return Result.failure(error)
        } catch (dbError: RuntimeException) {
            // The state is reported with the stored device count, because no new list was written.
            updateDevicesState(id, State.FINISHED, devicesDb.size)
            Logger.e(
                TAG,
                "Sync failed with DB error: could not save data to the DB.",
                dbError
            )
            // Unlike the network case, the original exception is logged but not attached as the
            // cause.
            val error = DataSyncException("Sync failed with DB error: could not save data to the DB.")
            if (!waitSync) {
                errorCallback?.syncDataError(error)
            }
            return Result.failure(error)
        }
    }

    private suspend fun updateDeviceStatus(
        systemId: String,
        systemDevices: Result<HolderResponse>,
        systemCloudNodes: Result<SystemCloudNodeResponse?>,
        devicesDb: List<DeviceEntity>,
        systemPersonAndCloudTime: Long,
        token: String,
        waitSync: Boolean,
    ) {
        // Each device matched below is removed from this copy. What remains is stored devices no
        // longer reported by the system, passed to updateDevices as the second list. The copy is
        // shared across all holders and cloud nodes; fallback values are looked up in
        // knownDevices.
        val unmappedDeviceDbList = devicesDb.toMutableList()
        // Last flags known per device: the stored ones, then those written for an earlier cloud
        // node.
        val knownDevices = devicesDb.associateBy { it.id }.toMutableMap()
        // A null response or an empty node list skips all writes, leaving stored devices
        // untouched.
        systemCloudNodes.getOrThrow()?.cloudNodes?.forEach { cloudNodeInfo ->
            // An error is reported for the current cloud node only; the remaining ones are still synced.
            try {
                val timeStart = System.currentTimeMillis()
                val deviceStateList = deviceRepository.loadSystemDeviceStatus(
                    systemId,
                    cloudNodeInfo.id,
                    token
                )
                val time = System.currentTimeMillis() - timeStart
                if (deviceStateList.isFailure) {
                    // A 401 on the status call leaves the node's published state unchanged; any
                    // other failure marks it DISCONNECTED.
                    if (!deviceStateList.exceptionOrNull().isUnauthorized) {
                        _cloudNodeStateUpdateFlow.emit(
                            CloudNodeConnection(
                                cloudNodeInfo.id,
                                ConnectionState.DISCONNECTED
                            )
                        )
                    }
                } else {
                    _cloudNodeStateUpdateFlow.emit(
                        CloudNodeConnection(
                            cloudNodeInfo.id,
                            ConnectionState.CONNECTED
                        )
                    )
                }

                // One metric entry per cloud node, pairing this node's status time with the shared
                // device and cloud node fetch time.
                metricRepository.addSyncTime(
                    SyncTime(
                        systemId,
                        time,
                        systemPersonAndCloudTime
                    )
                )

                // When the device list was rejected with 401, the stored devices of this cloud
                // node are removed instead of updated.
                if (systemDevices.exceptionOrNull().isUnauthorized) {
                    updateDevicesState(
                        systemId,
                        State.FINISHED,
                        devicesDb.size
                    )
                    deviceRepository.removeDevices(cloudNodeInfo.id)
                } else {
                    // getOrThrow rethrows any other device fetch failure, which the catch clauses
                    // below report for this node.
                    val holders = systemDevices.getOrThrow()?.holders
                    holders?.forEach { holder ->
                        (holder.devices + holder.floorGroups.toDevices()).forEach { device ->
                            unmappedDeviceDbList.removeAll { it.id == device.id }
                        }
                    }
                    // Every holder is rewritten on each cloud node pass, using that node's status
                    // list.
                    holders?.forEach { systemHolder ->
                        val result = mutableListOf<DeviceEntity>()
                        val deviceList = systemHolder.devices +
                                systemHolder.floorGroups.toDevices()

                        deviceList.forEach { device ->
                            val deviceStatus = deviceStateList.getOrNull()?.find { it.id == device.id }
                            val deviceDb = knownDevices[device.id]
                            result.add(
                                DeviceEntity(
                                    device,
                                    deviceStatus?.relayOpen ?: deviceDb?.relayOpen ?: false,
                                    deviceStatus?.dps ?: deviceDb?.dps ?: false,
                                    deviceStatus?.dpsOpen ?: deviceDb?.dpsOpen ?: false
                                )
                            )
                            // Removal is by equality; an entity already gone from the list, or one
                            // written for an earlier node, is left as is.
                            if (deviceDb != null) unmappedDeviceDbList.remove(deviceDb)
                        }

                        updateDevicesState(
                            systemId,
                            State.FINISHED,
                            result.size
                        )
                        // Stores this holder's devices together with the devices no longer
                        // reported; getOrThrow turns a failed write into an exception caught
                        // below.
                        deviceRepository.updateDevices(
                            result,
                            unmappedDeviceDbList.toList()
                        ).getOrThrow()
                        // Later cloud node passes fall back to these flags rather than the
                        // originally stored ones.
                        result.forEach { knownDevices[it.id] = it }
                    }
                }
            } catch (networkError: NetworkException) {
                // Errors here only end the current cloud node's pass; the loop continues with the
                // next node.
                updateDevicesState(
                    systemId,
                    State.FINISHED,
                    devicesDb.size
                )
                Logger.e(
                    TAG,
                    "Sync failed with network error.",
                    networkError
                )
                val error = DataSyncException(
                    "Sync failed with network error.",
                    networkError
                )
                if (!waitSync) {
                    errorCallback?.syncDataError(error)
                }
            } catch (dbError: RuntimeException) {
                updateDevicesState(systemId, State.FINISHED, devicesDb.size)
                Logger.e(
                    TAG,
                    "Sync failed with DB error: could not save data to the DB.",
                    dbError
                )
                val error = DataSyncException("Sync failed with DB error: could not save data to the DB.")
                if (!waitSync) {
                    errorCallback?.syncDataError(error)
                }
            }
        }
    }

    /**
     * Turns floor groups into doors keyed by reader port id, so groups sharing a port yield one
     * door whose allowed and activeRuleId come from the first such group; output keeps first-seen
     * order.
     */
    private fun List<SystemFloorGroup>.toDevices(): List<SystemDoor> {
        val devices = mutableMapOf<String, SystemDoor>()
        this.forEach { linkDevice ->
            linkDevice.readerPort.let { readerPort ->
                if (!devices.containsKey(readerPort.id)) {
                    devices[readerPort.id] = SystemDoor(
                        id = readerPort.id,
                        name = readerPort.name,
                        created = null,
                        type = readerPort.type,
                        publicIcon = null,
                        readerId = null,
                        readerType = null,
                        cloudNode = readerPort.cloudNode,
                        allowed = linkDevice.allowed,
                        activeRuleId = linkDevice.activeRuleId
                    )
                }
            }
        }
        return devices.values.toList()
    }

    /**
     * True only for a NetworkException with HTTP code 401; a null or any other error is false.
     */
    private val Throwable?.isUnauthorized: Boolean
        get() = this is NetworkException && code == 401

    private companion object {
        /**
         * Returned through the overridden tag property and used directly in the error logs.
         */
        private const val TAG = "SystemSyncData"
    }
}
