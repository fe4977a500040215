/*
 * Runs a rate-limited device refresh for a bare system id, resolving the organization only once
 * the run starts. Each system id has a status in syncSystemData.syncStates. Concurrent callers
 * share one run by awaiting its CompletableDeferred. A call that comes too soon after the last
 * finish marks the status SCHEDULED and sleeps for the remaining interval before it fetches.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class SyncDevicesForSystemId(
    private val systemId: String,
    private val syncSystemData: SyncSystemData,
) {

    suspend fun execute(): Result<Unit> {
        Logger.i("SystemSyncData", "syncSystemcDevices system Id = $systemId");

        return with(syncSystemData) {
            var syncResult: Result<Unit>? = null

            // An unseen system id gets a FINISHED status with lastSyncTime 0, so its elapsed time
            // is the full clock value and it normally runs at once.
            val syncStatus = syncStates.getOrPut(systemId) {
                GeneralSync.SyncStatus(GeneralSync.State.FINISHED, 0)
            }

            val currentTime = System.currentTimeMillis()

            if (syncStatus.state == GeneralSync.State.IN_PROGRESS || syncStatus.state == GeneralSync.State.SCHEDULED) {
                Logger.d(tag,"Sync ($systemId) in the process now, $syncStatus.")
                // A sync is already running or scheduled: wait for its result instead of starting another one
                return syncStatus.value?.await() ?: Result.success(Unit)
            } else {
                // Runs now when the status isn't FINISHED or when at least getDelay(true) has
                // passed since the last finish.
                if (syncStatus.state != GeneralSync.State.FINISHED || currentTime - syncStatus.lastSyncTime >= getDelay(true)) {
                    syncStatus.value = CompletableDeferred()
                } else {
                    Logger.d(tag,"Schedule sync for ($systemId). Delay ${getDelay(true)}. Wait...")
                    // The deferred exists before the sleep, so callers that see SCHEDULED have
                    // something to await.
                    syncStatus.value = CompletableDeferred()
                    syncStatus.state = GeneralSync.State.SCHEDULED
                    updateDevicesState(systemId, GeneralSync.State.SCHEDULED)
                    // Remaining interval, e.g. getDelay(true) of 5000 ms minus 1500 ms elapsed
                    // gives a 1500 ms...
                    val timeToDelay = getDelay(true) - (currentTime - syncStatus.lastSyncTime)

                    delay(timeToDelay)

                    Logger.d(tag,"Delay finished. Execute scheduled task ($systemId).")
                }
            }

            syncStatus.state = GeneralSync.State.IN_PROGRESS
            updateDevicesState(systemId, GeneralSync.State.IN_PROGRESS)

            Logger.d(tag,"Start sync ($systemId), $syncStatus.")

            try {
                // With no stored token for this system id, no devices are requested and the run
                // reports success.
                storeUtil.getTokenValue(systemId)?.let {
                    val organization = organizationInteractor.getOrganizationBySystemId(systemId)
                    // An unknown organization yields null here, so refreshDevices then gets an
                    // empty device list.
                    val devices = organization?.let { deviceRepository.getDevicesForLocation(it.id) }
                    syncResult = refreshDevices(systemId, devices ?: emptyList(), it, true)
                }
            } catch (e: Throwable) {
                // After an exception the status is removed from syncStates, so the next call
                // starts unthrottled with a new entry.
                syncStates.remove(systemId)
                syncResult = Result.failure(e)
            }

            // Waiters receive the same result that this call returns, and a null result counts as
            // success.
            syncStatus.value?.complete(syncResult ?: Result.success(Unit))
            syncStatus.lastSyncTime = System.currentTimeMillis()
            syncStatus.state = GeneralSync.State.FINISHED

            Logger.d(tag,"Finish sync ($systemId), $syncStatus.")

            syncStatus.value = null
            syncResult ?: Result.success(Unit)
        }
    }
}
