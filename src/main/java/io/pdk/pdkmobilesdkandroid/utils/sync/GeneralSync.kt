/*
 * Coordinates background syncs per id so that concurrent callers share one run and repeat runs are
 * spaced out in time. runSync and safeCall share one state machine over syncStates. A caller that
 * finds a sync in progress or scheduled awaits its CompletableDeferred. One that comes within the
 * delay window suspends for the remaining time, and any other runs at once. The work itself is
 * refreshDevices, supplied by a subclass, or an action lambda, and each state change is published
 * through syncStateUpdateFlow.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class GeneralSync(
    @PublishedApi internal val storeUtil: StoreUtil,
    private val networkUtil: NetworkUtil,
) {

    /**
     * One SyncStatus per id, created lazily on first use and removed when a run throws, so the
     * next call for that id starts with lastSyncTime 0 and is not delayed.
     */
    protected var syncStates: MutableMap<String, SyncStatus> = mutableMapOf()


    protected data class SyncStatus(
        var state: State,
        var lastSyncTime: Long,
        var value: CompletableDeferred<Result<Unit>>? = null
    )

    abstract val tag: String

    private val _syncStateUpdateFlow = MutableStateFlow(StateSync(id = "", State.FINISHED))

    val syncStateUpdateFlow: StateFlow<StateSync> = _syncStateUpdateFlow


    /**
     * Returns 60000 ms only when the network flow reports true and the system flag is on; a null
     * or false network value or an off flag gives 5000 ms.
     */
    protected fun getDelay(isSystemOn: Boolean): Int {

        return if (networkUtil.networkFlow.value == true && isSystemOn)
            DELAY_VALUE_ONLINE
        else
            DELAY_VALUE_OFFLINE
    }

    enum class State {
        IN_PROGRESS, FINISHED, SCHEDULED
    }

    class StateSync(
        val id: String,
        val state: State,
        val devicesCount: Int? = null,
    )


    // Runs a sync for the id, joining a running one or waiting out the delay since the last sync.
    protected suspend inline fun runSync(
        id: String,
        isOn: Boolean,
        isDeleted: Boolean = false,
        waitSync: Boolean = false,
        getDevicesFromDb: () -> List<DeviceEntity>
    ): Result<Unit> {
        if (isDeleted)
            return Result.success(Unit)

        /**
         * A new entry has lastSyncTime 0, so the elapsed time is huge and the first call runs
         * immediately.
         */
        val status = syncStates[id] ?: SyncStatus(State.FINISHED, 0L)
            .also { syncStates[id] = it }

        val now = System.currentTimeMillis()

        when {
            status.state == State.IN_PROGRESS || status.state == State.SCHEDULED -> {
                Logger.d(tag, "Sync ($id) in the process now, $status.")
                // Joins the running or scheduled sync and returns its result; if no deferred is
                // set, it returns success without waiting.
                return status.value?.await() ?: return Result.success(Unit)
            }

            // Example: last sync 20000 ms ago with the delay at 60000, so this waits 40000 ms
            // before running.
            status.state == State.FINISHED && now - status.lastSyncTime < getDelay(isOn) -> {
                Logger.d(tag, "Schedule sync for ($id). Delay ${getDelay(isOn)}. Wait...")
                status.value = CompletableDeferred()
                status.state = State.SCHEDULED
                updateDevicesState(id, State.SCHEDULED)
                delay(getDelay(isOn) - (now - status.lastSyncTime))
                Logger.d(tag, "Delay finished. Execute scheduled task ($id).")
            }

            else -> status.value = CompletableDeferred()
        }
        status.state = State.IN_PROGRESS
        updateDevicesState(id, State.IN_PROGRESS)
        Logger.d(tag, "Start sync ($id), $status.")

        val result = try {
            // A missing token yields null, which becomes success below without calling
            // refreshDevices.
            storeUtil.getTokenValue(id)?.let { token ->
                val devicesDb = getDevicesFromDb()
                refreshDevices(id, devicesDb, token, waitSync)
            }
        } catch (e: Throwable) {
            // The failure still reaches waiters below through the deferred held in status, even
            // though the map entry is gone.
            syncStates.remove(id)
            Result.failure(e)
        }

        /**
         * Waiters are released before the state resets, so a caller woken here sees FINISHED only
         * after the lines below run.
         */
        status.value?.complete(result ?: Result.success(Unit))

        status.lastSyncTime = System.currentTimeMillis()
        status.state = State.FINISHED
        Logger.d(tag, "Finish sync ($id), $status.")
        status.value = null

        return result ?: Result.success(Unit)
    }


    protected suspend inline fun safeCall(
        id: String,
        cloudNodeOn: Boolean,
        action: () -> Result<Unit>?
    ): Result<Unit>? {
        val status = syncStates[id] ?: SyncStatus(State.FINISHED, 0L).also {
            syncStates[id] = it
        }
        val now = System.currentTimeMillis()

        when {
            status.state == State.IN_PROGRESS || status.state == State.SCHEDULED -> {
                Logger.d(tag, "Sync ($id) in the process now, $status.")
                // Unlike runSync, this returns null when no deferred is set.
                return status.value?.await()
            }

            status.state == State.FINISHED && now - status.lastSyncTime < getDelay(cloudNodeOn) -> {
                Logger.d(tag, "Schedule sync for ($id). Delay ${getDelay(cloudNodeOn)}. Wait...")
                status.value = CompletableDeferred()
                status.state = State.SCHEDULED
                updateDevicesState(id, State.SCHEDULED)
                delay(getDelay(cloudNodeOn) - (now - status.lastSyncTime))
                Logger.d(tag, "Delay finished. Execute scheduled task ($id).")
            }

            else -> status.value = CompletableDeferred()
        }

        status.state = State.IN_PROGRESS
        updateDevicesState(id, State.IN_PROGRESS)
        Logger.d(tag, "Start sync ($id), $status.")

        val result = try {
            action()
        } catch (e: Throwable) {
            syncStates.remove(id)
            Result.failure(e)
        }

        // Waiters get success for a null action result, while the caller that ran the action gets
        // the null itself.
        status.value?.complete(result ?: Result.success(Unit))
        status.lastSyncTime = System.currentTimeMillis()
        status.state = State.FINISHED
        Logger.d(tag, "Finish sync ($id), $status.")
        status.value = null

        return result
    }


    protected abstract suspend fun refreshDevices(
        id: String,
        devicesDb: List<DeviceEntity>,
        token: String,
        waitSync: Boolean,
    ): Result<Unit>

    @Synchronized
    protected fun updateDevicesState(id: String, state: State, count: Int? = null) {
        // StateSync has no equals override, so each new instance counts as a change. A StateFlow
        // keeps only the latest value, though, and slow collectors may skip intermediate states.
        _syncStateUpdateFlow.tryEmit(StateSync(id = id, state, count))
    }

    protected companion object {
        /**
         * Both values are in milliseconds, matching the currentTimeMillis differences they are
         * compared with.
         */
        const val DELAY_VALUE_OFFLINE = 5 * 1000
        const val DELAY_VALUE_ONLINE = 60 * 1000
    }
}
