/*
 * Keeps the local device and reader tables for legacy cloud nodes in step with the server, and
 * limits how often each node's devices are synced. The three device entry points share a per-node
 * status from syncStates and follow the same steps. If a run is already in progress or scheduled,
 * they await its deferred. Otherwise they wait out the rest of the getDelay window, mark the node
 * IN_PROGRESS, read the stored token and call refreshDevices, then complete the deferred, stamp
 * lastSyncTime and go back to FINISHED. refreshDevices loads doors and their live status and
 * merges them with stored rows; syncReaders does a similar merge for readers, with no throttling.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.SyncTime
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.response.Door
import io.pdk.pdkmobilesdkandroid.network.rest.response.FloorGroup
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync.State.FINISHED
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync.State.IN_PROGRESS
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync.State.SCHEDULED
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * errorCallback is only reached from refreshDevices when waitSync is false, which among the
 * callers here is only syncDevicesAsync; the suspend variants return failures to their caller
 * instead.
 */
internal class SyncLegacyData(
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val deviceRepository: DeviceRepository,
    private val readerRepository: ReaderRepository,
    private val metricRepository: MetricRepository,
    storeUtil: StoreUtil,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
    private val networkUtil: NetworkUtil
) : GeneralSync(storeUtil, networkUtil) {

    override val tag: String = TAG

    /**
     * Starts one async job per legacy node that has a credential and for which isOn gives a
     * non-null answer; nodes where isOn returns null are skipped entirely. The answer picks the
     * throttle window through getDelay.
     */
    suspend fun syncDevices(isOn: (String) -> Boolean?): Result<Unit> {
        // Only the first emission of the flow is used; if the flow ends without one, there is
        // nothing to sync and the call succeeds.
        val cloudNodes = cloudNodeInteractor.getCloudNodesWithCredentials().firstOrNull()
            ?: return Result.success(Unit)

        val jobs = cloudNodes
                .filter { it.isLegacy }
                .mapNotNull { cloudNode ->
                    if (cloudNode.credential != null && cloudNode.isLegacy) {
                        isOn(cloudNode.id)?.let { isCloudNodeOn ->
                            externalScope.async {
                                // A deleted credential succeeds at once without touching the
                                // node's sync status.
                                if (!cloudNode.credential.isDeleted) {
                                    var result: Result<Unit>? = null
                                    // A node seen for the first time gets lastSyncTime 0, so
                                    // currentTime minus 0 is far past any normal window and the
                                    // sync starts without waiting.
                                    val info = syncStates.getOrPut(cloudNode.id) { SyncStatus(State.FINISHED, 0L) }
                                    val currentTime = System.currentTimeMillis()
                                    // A second caller joins the current run and receives that
                                    // run's result. If value is null at that moment, it gets
                                    // success without waiting.
                                    if (info.state == State.IN_PROGRESS || info.state == State.SCHEDULED) {
                                        Logger.d(
                                            tag,
                                            "Sync (${cloudNode.id}) in the process now, $info."
                                        )
                                        return@async info.value?.await() ?: Result.success(Unit)
                                    } else if (info.state == State.FINISHED && currentTime - info.lastSyncTime < getDelay(isCloudNodeOn)) {
                                        Logger.d(
                                            tag,
                                            "Schedule sync for (${cloudNode.id}). Delay ${getDelay(isCloudNodeOn)}. Wait..."
                                        )
                                        // The deferred is set before the state turns SCHEDULED, so
                                        // a caller that sees SCHEDULED finds something to await.
                                        info.value = CompletableDeferred()
                                        info.state = State.SCHEDULED
                                        updateDevicesState(cloudNode.id, State.SCHEDULED)
                                        delay(getDelay(isCloudNodeOn) - (currentTime - info.lastSyncTime))
                                        Logger.d(tag, "Delay finished. Execute scheduled task (${cloudNode.id}).")
                                    } else {
                                        info.value = CompletableDeferred()
                                    }

                                    info.apply {
                                        this.state = State.IN_PROGRESS
                                    }
                                    updateDevicesState(cloudNode.id, State.IN_PROGRESS)
                                    Logger.d(tag, "Start sync (${cloudNode.id}), $info.")

                                    try {
                                        // With no stored token, result stays null and the run
                                        // still ends FINISHED with a fresh lastSyncTime, so the
                                        // next call is throttled again.
                                        val token = storeUtil.getTokenValue(cloudNode.id)
                                        if (token != null) {
                                            val devices = deviceRepository.getCloudNodeDevices(cloudNode.id).firstOrNull()

                                            // waitSync is true here, so refreshDevices reports
                                            // errors only through the returned Result.
                                            result = refreshDevices(cloudNode.id, devices ?: emptyList(), token, true)
                                        }
                                    } catch (e: Throwable) {
                                        // Any throwable reaches this catch. Removing the entry
                                        // means the next call gets a fresh status with
                                        // lastSyncTime 0, so it runs at once. The local info is
                                        // still updated below, but it is no longer in the map.
                                        syncStates.remove(cloudNode.id)
                                        result = Result.failure(e)
                                    }

                                    // Hands this run's result to every caller waiting at the
                                    // IN_PROGRESS or SCHEDULED branch. When no token is stored,
                                    // result stays null and waiters get success.
                                    info.value?.complete(result ?: Result.success(Unit))

                                    // lastSyncTime is stamped when the run ends, so the throttle
                                    // window is measured from the end of the last sync, not its
                                    // start.
                                    info.apply {
                                        lastSyncTime = System.currentTimeMillis()
                                        state = State.FINISHED
                                    }
                                    Logger.d(tag, "Finish sync (${cloudNode.id}), $info.")
                                    // Cleared after completion; the next run that is started or
                                    // scheduled creates its own deferred.
                                    info.value = null
                                    return@async result ?: Result.success(Unit)
                                } else {
                                    return@async Result.success(Unit)
                                }
                            }
                        }
                    } else null
                }

        // awaitAll waits for every node's job first; the first failure in node order is then
        // returned and any later failures are dropped.
        jobs.awaitAll().forEach {
            if (it.isFailure) return it
        }
        return Result.success(Unit)
    }

    /**
     * Single-node form of the throttled sync, run in externalScope's context and returning the
     * run's Result. Unlike the list form, it does not check whether the credential is deleted.
     */
    suspend fun syncDevices(cloudNodeId: String, cloudNodeOn: Boolean) = withContext(externalScope.coroutineContext) {
        var result: Result<Unit>? = null
        val info = syncStates.getOrPut(cloudNodeId) { SyncStatus(State.FINISHED, 0L) }
        val currentTime = System.currentTimeMillis()
        if (info.state == IN_PROGRESS || info.state == SCHEDULED) {
            Logger.d(tag, "Sync ($cloudNodeId) in the process now, $info.")
            // Joins the run in progress and returns its result, or success if no deferred is set.
            return@withContext info.value?.await() ?: Result.success(Unit)
        } else if (info.state == FINISHED && currentTime - info.lastSyncTime < getDelay(cloudNodeOn)) {
            Logger.d(
                tag,
                "Schedule sync for ($cloudNodeId). Delay ${getDelay(cloudNodeOn)}. Wait..."
            )
            info.value = CompletableDeferred()
            info.state = SCHEDULED
            updateDevicesState(cloudNodeId, SCHEDULED)
            // Waits only the remaining part of the window, using the same arithmetic as the list
            // form.
            delay(getDelay(cloudNodeOn) - (currentTime - info.lastSyncTime))
            Logger.d(tag, "Delay finished. Execute scheduled task ($cloudNodeId).")
        } else {
            info.value = CompletableDeferred()
        }

        info.apply {
            state = IN_PROGRESS
        }
        updateDevicesState(cloudNodeId, IN_PROGRESS)
        Logger.d(tag, "Start sync ($cloudNodeId), $info.")

        try {
            val token = storeUtil.getTokenValue(cloudNodeId)
            if (token != null) {
                val devices = deviceRepository.getCloudNodeDevices(cloudNodeId).firstOrNull()

                result = refreshDevices(cloudNodeId, devices ?: emptyList(), token, true)
            }
        } catch (e: Throwable) {
            syncStates.remove(cloudNodeId)
            result = Result.failure(e)
        }

        info.value?.complete(result ?: Result.success(Unit))

        info.apply {
            lastSyncTime = System.currentTimeMillis()
            state = FINISHED
        }
        Logger.d(tag, "Finish sync ($cloudNodeId), $info.")
        info.value = null
        return@withContext result ?: Result.success(Unit)
    }

    /**
     * Fire-and-forget form: it returns at once, and the launched job passes waitSync false, so
     * sync errors reach errorCallback instead of a return value.
     */
    fun syncDevicesAsync(cloudNodeId: String, cloudNodeOn: Boolean) {
        externalScope.launch {
            val info = syncStates.getOrPut(cloudNodeId) { SyncStatus(FINISHED, 0L) }
            var result: Result<Unit>? = null

            val currentTime = System.currentTimeMillis()
            if (info.state == IN_PROGRESS || info.state == SCHEDULED) {
                Logger.d(tag, "Sync ($cloudNodeId) in the process now, $info.")
                // A joining caller waits for the current run to end, but discards its result and
                // starts no run of its own.
                info.value?.await()
                return@launch
            } else if (info.state == FINISHED && currentTime - info.lastSyncTime < getDelay(cloudNodeOn)) {
                Logger.d(
                    tag,
                    "Schedule sync for ($cloudNodeId). Delay ${getDelay(cloudNodeOn)}. Wait..."
                )
                info.value = CompletableDeferred()
                info.state = SCHEDULED
                updateDevicesState(cloudNodeId, SCHEDULED)
                delay(getDelay(cloudNodeOn) - (currentTime - info.lastSyncTime))
                Logger.d(tag, "Delay finished. Execute scheduled task ($cloudNodeId).")
            } else {
                info.value = CompletableDeferred()
            }

            info.apply {
                this.state = State.IN_PROGRESS
            }
            updateDevicesState(cloudNodeId, State.IN_PROGRESS)
            Logger.d(tag, "Start sync ($cloudNodeId), $info.")

            try {
                val token = storeUtil.getTokenValue(cloudNodeId)
                if (token != null) {
                    val devices = deviceRepository.getCloudNodeDevices(cloudNodeId).firstOrNull()

                    // False here is the only path in this class where refreshDevices may call
                    // errorCallback.
                    result = refreshDevices(cloudNodeId, devices ?: emptyList(), token, false)
                }
            } catch (e: Throwable) {
                syncStates.remove(cloudNodeId)
                result = Result.failure(e)
            }

            info.value?.complete(result ?: Result.success(Unit))

            info.apply {
                lastSyncTime = System.currentTimeMillis()
                state = FINISHED
            }
            Logger.d(tag, "Finish sync ($cloudNodeId), $info.")
            info.value = null
        }
    }

    /**
     * Fetches the node's doors and then their live status one after the other, records how long
     * each took, updates the node's online flag, and replaces the stored devices with the server's
     * doors. Example: stored rows A, B, C and server doors A, B give new entities A and B, and C
     * is passed as a removed device.
     */
    override suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean
    ): Result<Unit> {
        return try {
            val devicesDbLeft = devicesDb.toMutableList()
            val start = System.currentTimeMillis()
            // Failures are kept inside the Result here; they are only thrown at getOrThrow further
            // down, so the online-status and 401 checks still run first.
            val deviceResult = deviceRepository.loadCloudNodeDevices(id, token)
            val findDevicesTime = System.currentTimeMillis() - start
            val stateStart = System.currentTimeMillis()
            val deviceStatusResult = deviceRepository.loadDeviceStatus(id, token)
            val loadDeviceStatusTime = System.currentTimeMillis() - stateStart
            // Both durations are recorded even when either request failed.
            metricRepository.addSyncTime(SyncTime(id, loadDeviceStatusTime, findDevicesTime))

            if (deviceStatusResult.isSuccess) {
                cloudNodeInteractor.updateOnlineStatus(id, true)
            }
            // A 502 from the status request marks the cloud node as offline
            deviceStatusResult.exceptionOrNull()?.let {
                if ((it as? NetworkException)?.code == 502) {
                    cloudNodeInteractor.updateOnlineStatus(id, false)
                }
            }
            // Rejected credentials: drop the node's stored devices
            val exception = deviceResult.exceptionOrNull() as? NetworkException
            if (exception?.code == 401) {
                // A 401 clears the device count to 0 and removes every device of the node,
                // returning success instead of an error.
                updateDevicesState(id, FINISHED, 0)
                deviceRepository.removeDevices(id)
                return Result.success(Unit)
            }
            // getOrThrow rethrows a load failure so the catch blocks below handle it; a null body
            // ends the sync with no changes.
            val devicesResponse = deviceResult.getOrThrow() ?: return Result.success(Unit)
            devicesResponse.persons?.forEach { person ->
                val doors = person.doors + toDoors(person.floorGroups)
                val newDoors = doors.map {
                    // Status entries are matched by comparing their id as a string with the door
                    // id.
                    val statusDevices = deviceStatusResult.getOrNull()?.find { device -> device.id.toString() == it.id }
                    val devicesEntity = devicesDbLeft.find { device -> device.id == it.id }
                    // Each flag takes the live status first, then the stored row, then false.
                    val relayOpen = statusDevices?.relayOpen ?: devicesEntity?.relayOpen ?: false
                    val dps = statusDevices?.dps ?: devicesEntity?.dps ?: false
                    val dpsOpen = statusDevices?.dpsOpen ?: devicesEntity?.dpsOpen ?: false
                    val deviceDbItem = devicesDbLeft.find { device -> device.id == it.id }
                    if (deviceDbItem != null) {
                        // Removing the matched row leaves in devicesDbLeft only the stored devices
                        // the server no longer lists, which are then passed as removedDevices.
                        devicesDbLeft.remove(deviceDbItem)
                    }
                    DeviceEntity(
                        door = it,
                        relayOpen = relayOpen,
                        dps = dps,
                        dpsOpen = dpsOpen,
                        cloudNodeId = id
                    )
                }

                // The reported count is this person's door list size.
                updateDevicesState(id, FINISHED, newDoors.size)
                deviceRepository.updateDevices(
                    list = newDoors,
                    removedDevices = devicesDbLeft.toList()
                ).getOrThrow()
            }
            Result.success(Unit)
        } catch (e: NetworkException) {
            updateDevicesState(id, FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with network error.", e)
            val exception = DataSyncException("Sync failed with network error.", e)
            if (!waitSync) {
                errorCallback?.syncDataError(exception)
            }
            Result.failure(exception)
        } catch (e: RuntimeException) {
            updateDevicesState(id, FINISHED, devicesDb.size)
            Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", e)
            // Unlike the network case, the cause is only logged and not attached to the returned
            // exception.
            val exception = DataSyncException("Sync failed with DB error: could not save data to the DB.")
            if (!waitSync) {
                errorCallback?.syncDataError(exception)
            }
            Result.failure(exception)
        }
    }

    /**
     * Builds one Door per distinct readerPort id, keeping the first floor group seen for each id.
     * LinkedHashMap keeps that first-seen order, and a null id can occupy one entry. The fields a
     * floor group does not supply are set to null or 0L.
     */
    private fun toDoors(floorGroups: List<FloorGroup>): List<Door> {
        val doors = LinkedHashMap<String?, Door>()
        floorGroups.forEach {
            if (!doors.containsKey(it.readerPort.id)) {
                doors[it.readerPort.id] = Door(
                    it.readerPort.id,
                    it.readerPort.name,
                    it.allowed,
                    null,
                    null,
                    it.readerPort.type,
                    null,
                    0L,
                    null
                )
            }
        }
        return doors.values.toList()
    }

    /**
     * Replaces the stored readers with the server list, without throttling or sync status. A
     * stored reader whose serial number is not among the response ids is removed; every response
     * item becomes a new ReaderEntity whether or not it matched.
     */
    suspend fun syncReaders(): Result<Unit> = withContext(externalScope.coroutineContext) {
        // If the reader flow ends without an emission, the list starts empty, so nothing is
        // removed.
        val readersDbLeft = readerRepository.getReaders().firstOrNull()?.toMutableList() ?: mutableListOf()
        val readersResult = readerRepository.loadReaders()
        return@withContext try {
            // A failed load is rethrown here so it reaches the catch blocks below.
            val readerResponses = readersResult.getOrThrow()
            val readers = readerResponses.map {
                // The comparison ignores case using Locale.ROOT, so a serial number "ab12" matches
                // an id "AB12" whatever the device locale.
                val item = readersDbLeft.find { r ->
                    r.serialNumber.uppercase(Locale.ROOT) == it.id.uppercase(Locale.ROOT)
                }

                if (item != null) {
                    readersDbLeft.remove(item)
                }
                ReaderEntity(it)
            }
            readerRepository.updateReaders(update = readers, remove = readersDbLeft.toList())
            Result.success(Unit)

        } catch (e: NetworkException) {
            Logger.e(TAG, "Sync failed with network error.", e)
            Result.failure(DataSyncException("Sync failed with network error.", e))
        } catch (e: RuntimeException) {
            Logger.e(TAG, "Sync failed with DB error: could not save data to the DB.", e)
            // As in refreshDevices, the database-error path logs the cause but does not wrap it.
            Result.failure(DataSyncException("Sync failed with DB error: could not save data to the DB."))
        }
    }

    private companion object {
        private const val TAG = "SyncLegacyData"
    }
}
