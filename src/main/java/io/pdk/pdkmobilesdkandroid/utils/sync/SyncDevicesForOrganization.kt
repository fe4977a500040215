/*
 * Runs a rate-limited device refresh for one organization, keyed by its systemId and tracked in
 * the shared syncSystemData.syncStates. A caller that finds a run already going or scheduled
 * awaits that run's CompletableDeferred. Otherwise it starts at once, or first waits out the rest
 * of the getDelay(true) interval. It then loads the organization's devices and passes them to
 * refreshDevices.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class SyncDevicesForOrganization(
    private val syncSystemData: SyncSystemData,
    private val organization: Organization,
) {

    suspend fun execute(): Result<Unit> {
        return with(syncSystemData) {
            val systemId = organization.systemId
            var syncResult: Result<Unit>? = null
            // A new entry starts as FINISHED with lastSyncTime 0, so a first call passes the
            // elapsed-time check and runs immediately.
            val syncStatus = syncStates.getOrPut(systemId) {
                GeneralSync.SyncStatus(GeneralSync.State.FINISHED, 0)
            }

            val currentTime = System.currentTimeMillis()

            if (syncStatus.state == GeneralSync.State.IN_PROGRESS || syncStatus.state == GeneralSync.State.SCHEDULED) {
                Logger.d(tag,"Sync ($systemId) in the process now, $syncStatus.")
                // A sync is already running or scheduled: wait for its result instead of starting another one
                return syncStatus.value?.await() ?: Result.success(Unit)
            } else {
                // Creating the deferred here lets later callers await this run rather than
                // starting their own.
                if (syncStatus.state != GeneralSync.State.FINISHED || currentTime - syncStatus.lastSyncTime >= getDelay(true)) {
                    syncStatus.value = CompletableDeferred()
                } else {
                    Logger.d(tag,"Schedule sync for ($systemId). Delay ${getDelay(true)}. Wait...")
                    syncStatus.value = CompletableDeferred()
                    // SCHEDULED is set before the delay, so callers arriving during the wait await
                    // this run's deferred.
                    syncStatus.state = GeneralSync.State.SCHEDULED
                    updateDevicesState(systemId, GeneralSync.State.SCHEDULED)
                    // Example: with a getDelay(true) of 5000 ms and the last finish 2000 ms ago,
                    // this waits 3000 ms.
                    val timeToDelay = getDelay(true) - (currentTime - syncStatus.lastSyncTime)

                    delay(timeToDelay)

                    Logger.d(tag,"Delay finished. Execute scheduled task ($systemId).")
                }
            }

            syncStatus.state = GeneralSync.State.IN_PROGRESS
            updateDevicesState(systemId, GeneralSync.State.IN_PROGRESS)

            Logger.d(tag,"Start sync ($systemId), $syncStatus.")

            try {
                // Without a stored token nothing is fetched, syncResult stays null, and success is
                // reported.
                storeUtil.getTokenValue(systemId)?.let {
                    val devices = deviceRepository.getDevicesForLocation(organization.id)
                    syncResult = refreshDevices(systemId, devices, it, true)
                }
            } catch (e: Throwable) {
                // Dropping the entry means the next call builds a fresh one with lastSyncTime 0.
                syncStates.remove(systemId)
                syncResult = Result.failure(e)
            }

            syncStatus.value?.complete(syncResult ?: Result.success(Unit))
            // The throttle interval is measured from when a run finishes, not from when it starts.
            syncStatus.lastSyncTime = System.currentTimeMillis()
            syncStatus.state = GeneralSync.State.FINISHED

            Logger.d(tag,"Finish sync ($systemId), $syncStatus.")

            syncStatus.value = null
            syncResult ?: Result.success(Unit)
        }
    }
}
