/*
 * Keeps a connection record for each system and turns network, sync, socket and cloud-node events
 * into one ConnectionInfo snapshot on connectionStateFlow. init must be called first. It
 * subscribes to each source flow in externalScope, and each handler changes connectionMap or
 * cloudNodeConnectionMap and then emits a new snapshot through sendState. A finished sync that
 * reports devices opens a socket for that system. A DISCONNECTED socket state arms a backoff task
 * on the shared timer, and when that task fires it calls tryToReconnect for the system. CONNECTED
 * or CLOSED clears the retry record, and losing the network clears every record and blocks new
 * timers until the network returns.
 */
package io.pdk.pdkmobilesdkandroid.utils.connection

import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.Connection
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.TimerInfo
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketIOUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncSystemData
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class SystemConnectionUtil(
    private val externalScope: CoroutineScope,
    private val socket: SocketIOUtil,
    private val syncData: SyncSystemData,
    private val organizationInteractor: OrganizationInteractor,
    private val networkUtil: NetworkUtil,
) {

    companion object {

        private const val TAG = "SystemConnectionUtil"

    }

    /**
     * Setting true retries every system that is not CONNECTED, and setting false closes all
     * sockets. The setter runs on every assignment, so assigning the same value again repeats the
     * action.
     */
    var appInForeground: Boolean = false

        set(value) {
            field = value
            if (value) {
                tryToReconnect()
            } else {
                socket.closeConnections()
            }
        }

    /**
     * Last known network availability. It starts true and changes only on transitions in
     * handelNetworkState. While it is false, updateState starts no backoff timers and
     * isSystemOnline never returns true.
     */
    private var isNetworkEnable: Boolean = true

    /**
     * Starts with networkEnable true and no entries. Each sendState replaces the value, so
     * collectors see only the latest snapshot.
     */
    private val _connectionStateFlow = MutableStateFlow(
        ConnectionInfo(
            networkEnable = isNetworkEnable,
            info = emptyList(),
        )
    )
    val connectionStateFlow: StateFlow<ConnectionInfo> = _connectionStateFlow

    /**
     * One Timer thread runs the backoff tasks for all systems. Only individual TimerTasks are
     * cancelled here, never this Timer.
     */
    private val backoffTimer = Timer()

    /**
     * Keyed by system id. Entries are added only in handleSyncState and are never removed here.
     * The state, devicesCount and timerInfo of each Connection are changed in place.
     */
    private val connectionMap: ConcurrentHashMap<String, Connection> = ConcurrentHashMap()
    /**
     * Cloud-node states by id, filled from two flows. They are reported next to systems but have
     * no timer or device count.
     */
    private val cloudNodeConnectionMap: ConcurrentHashMap<String, ConnectionState> =
        ConcurrentHashMap()

    /**
     * The collectors live as long as externalScope. A second call would subscribe again, so every
     * event would be handled twice.
     */
    fun init() {
        networkUtil.networkFlow.onEach {
            handelNetworkState(it)
        }.launchIn(externalScope)
        syncData.syncStateUpdateFlow.onEach {
            handleSyncState(it)
        }.launchIn(externalScope)
        socket.socketStateUpdateFlow.onEach {
            handleSocketState(it)
        }.launchIn(externalScope)
        syncData.cloudNodeStateUpdateFlow.onEach {
            handleCloudNodeState(it)
        }.launchIn(externalScope)
        socket.cloudNodeStateUpdateFlow.onEach {
            handleCloudNodeState(it)
        }.launchIn(externalScope)
    }

    /**
     * Retries one system. Only the pending timer is cancelled and cleared. timerInfo and its
     * numberOfTry are kept, so a later disconnect continues the backoff sequence. Nothing happens
     * for an unknown id or a CONNECTED one, and in background the call is only logged.
     */
    fun tryToReconnect(systemId: String) {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call $systemId")
            connectionMap[systemId]?.apply {
                timerInfo?.timer?.cancel()
                timerInfo?.timer = null
            }.let {
                if (it != null && it.state != ConnectionState.CONNECTED) {
                    socket.tryToReconnect(systemId)
                    syncData.syncDevicesAsync(systemId, false)
                }
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait $systemId")
        }
    }

    /**
     * Retries every system that is not CONNECTED. Each pending timer is cancelled first so that a
     * scheduled retry does not fire on top of this one. socket.tryToReconnect returns a Boolean
     * for each system, and these are collected into results.
     */
    private fun tryToReconnect() {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call")
            connectionMap.filter {
                it.value.state != ConnectionState.CONNECTED
            }.map { notConnected ->
                notConnected.value.timerInfo?.apply {
                    timer?.cancel()
                    timer = null
                }
                socket.tryToReconnect(notConnected.key).also {
                    syncData.syncDevicesAsync(notConnected.key, false)
                }
            }.let { results ->
                // Emit only when nothing was reconnected or some reconnect attempt failed
                if (results.isEmpty() || !results.all { it }) {
                    sendState()
                }
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait")
        }
    }

    /**
     * Syncs all systems with no online check.
     */
    suspend fun startSystemConnectionWithSync(): Result<Unit> {
        return syncData.syncDevices()
    }

    suspend fun startSystemConnectionWithSync(systemId: String): Result<Unit> {
        // The sync runs for any non-null answer, false as well as true. Only null produces the
        // failure result, for example when the network is on and the system is DISCONNECTED with a
        // retry timer pending.
        return isSystemOnline(systemId)?.let {
            syncData.syncDevices(systemId)
        } ?: run {
            Result.failure(Exception("Sync for system $systemId is not available now."))
        }
    }

    fun stopConnection(systemId: String) {
        socket.closeConnection(systemId)
    }

    fun releaseSocket(systemId: String) {
        socket.releaseSocket(systemId)
    }

    /**
     * Returns one of three answers. true: the network is on and the record is CONNECTED or
     * IN_PROGRESS. false: the network is off and there is no record, or the network is on and the
     * record is missing or in another state, including DISCONNECTED without timerInfo. null: the
     * network is off and a record exists, or the network is on and the record is DISCONNECTED with
     * timerInfo.
     */
    private fun isSystemOnline(systemId: String): Boolean? {
        val connection = connectionMap[systemId]
        return when {
            !isNetworkEnable && connection == null -> {
                false
            }
            isNetworkEnable && (connection?.state != ConnectionState.DISCONNECTED || connection?.timerInfo == null) -> {
                connection?.let { state ->
                    state.state == ConnectionState.CONNECTED || state.state == ConnectionState.IN_PROGRESS
                } ?: false
            }
            else -> {
                Logger.d(
                    TAG,
                    "Ignore sync for System $systemId: isNetworkEnable = $isNetworkEnable, state = ${connection?.state}"
                )
                null
            }
        }
    }

    /**
     * Runs under the instance lock, which the other handlers and the timer task also use. A
     * FINISHED sync stores devicesCount and creates an IN_PROGRESS record if none exists. With
     * devices it opens a socket, and with zero devices it closes one. A FINISHED state with a null
     * devicesCount changes nothing.
     */
    @Synchronized
    private fun handleSyncState(syncState: GeneralSync.StateSync) {
        Logger.d(TAG, "handleSyncState ${syncState.id} ${syncState.state}")
        val devicesCount = syncState.devicesCount
        when (syncState.state) {
            GeneralSync.State.FINISHED -> {
                if (devicesCount != null && devicesCount > 0) {
                    // apply returns the existing record, so put runs only when no record exists.
                    // Nothing is emitted here, so the new count appears in the next snapshot.
                    connectionMap[syncState.id]?.apply {
                        this.devicesCount = devicesCount
                    } ?: connectionMap.put(
                        syncState.id, Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    )

                    // The organization lookup suspends, so it runs in externalScope outside the
                    // lock. The socket opens only when the credential exists and isDeleted is
                    // false. A null credential skips it.
                    externalScope.launch {
                        organizationInteractor.getOrganizationBySystemId(syncState.id)?.let { organization ->
                            if (organization.credential?.isDeleted == false) {
                                socket.startSocketIOConnection(syncState.id, organization.id)
                            }
                        }
                    }

                } else if (devicesCount != null && devicesCount == 0) {
                    connectionMap[syncState.id]?.apply {
                        this.devicesCount = devicesCount
                    } ?: connectionMap.put(
                        syncState.id, Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    )
                    // When closeConnection returns false, the record is set to CLOSED here and a
                    // snapshot is emitted. When it returns true, no state is changed here.
                    val closed = socket.closeConnection(syncState.id)
                    if (!closed) {
                        updateState(ConnectionState.CLOSED, syncState.id)
                    }
                }
            }

            else -> {
                // Any sync state other than FINISHED registers an unknown system as IN_PROGRESS
                // and emits a snapshot at once. Known systems are left unchanged.
                if (connectionMap[syncState.id] == null) {
                    connectionMap[syncState.id] = Connection(ConnectionState.IN_PROGRESS, null, null)
                    sendState()
                }
            }
        }
    }

    @Synchronized
    private fun handleSocketState(info: PanelOrSystemConnection) {
        // Events with a blank id are dropped before logging.
        if (info.panelOrSystemId.isBlank()) return
        Logger.d(TAG, "handleSocketState $info")
        when (info.state) {
            ConnectionState.CONNECTED -> {
                // The state is set to CONNECTED before stopTimerIfNeed runs, because its
                // non-forced check requires CONNECTED. Swapping the two calls would leave the
                // retry record in place.
                updateState(ConnectionState.CONNECTED, info.panelOrSystemId)
                stopTimerIfNeed(info.panelOrSystemId)
            }
            ConnectionState.IN_PROGRESS -> {
                updateState(ConnectionState.IN_PROGRESS, info.panelOrSystemId)
            }
            ConnectionState.DISCONNECTED -> {
                // A change into DISCONNECTED is what arms the backoff timer, inside updateState.
                updateState(ConnectionState.DISCONNECTED, info.panelOrSystemId)
            }
            ConnectionState.CLOSED -> {
                updateState(ConnectionState.CLOSED, info.panelOrSystemId)
                // CLOSED forces the timer record to be removed, whatever the state.
                stopTimerIfNeed(info.panelOrSystemId, true)
            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Only ids already in connectionMap are updated, and unknown ids are skipped. A timer starts
     * only on a change into DISCONNECTED, with no pending timer and the network up, and it starts
     * before state is assigned. A snapshot is emitted even when no state changed.
     */
    @Synchronized
    private fun updateState(newState: ConnectionState, vararg systemIds: String) {
        connectionMap.filter {
            systemIds.contains(it.key)
        }.forEach { item ->
            val system = connectionMap[item.key]
            system?.apply {
                if (state != newState) {
                    if (newState == ConnectionState.DISCONNECTED) {
                        if (timerInfo?.timer == null && isNetworkEnable) {
                            startTimer(item.key)
                        }
                    }
                    state = newState
                }
            } ?: Logger.d(TAG, "Could not find system with ${item.key} for update.")
        }

        sendState()
    }

    /**
     * Builds the snapshot from the system records first, then the cloud nodes with id and state
     * only. An id present in both maps appears twice. tryEmit on a MutableStateFlow always
     * succeeds without suspending, so it can be called from the locked, non-suspending handlers.
     */
    private fun sendState() {
        val info = ConnectionInfo(
            networkEnable = isNetworkEnable, info = connectionMap.map {
                PanelOrSystemConnection(
                    panelOrSystemId = it.key,
                    state = it.value.state,
                    devicesCount = it.value.devicesCount,
                    fullTimeForTry = it.value.timerInfo?.fullTimeOfTry,
                    timeOfNextTry = it.value.timerInfo?.timeOfNextTry
                )
            } + cloudNodeConnectionMap.map {
                PanelOrSystemConnection(
                    panelOrSystemId = it.key, state = it.value
                )
            }
        )
        Logger.d(TAG, "Emit new states: $info")
        _connectionStateFlow.tryEmit(info)
    }

    /**
     * Without force, acts only when the record is CONNECTED. It resets the counters and then
     * detaches timerInfo, so the next DISCONNECTED starts again at try 0.
     */
    private fun stopTimerIfNeed(systemId: String, force: Boolean = false) {
        val connection = connectionMap[systemId]
        if (force || connection?.state == ConnectionState.CONNECTED) {
            Logger.d(TAG, "Stop timer for system $systemId $force")
            connection?.timerInfo?.apply {
                timer?.cancel()
                timer = null
                numberOfTry = 0
                timerStartTime = 0
            }
            connection?.timerInfo = null
        }
    }

    /**
     * Arms one backoff retry. The try count comes from the existing timerInfo, or 0 if there is
     * none, and is passed to ConnectionUtil.calculateBackoffTime. The delay is then stored so that
     * snapshots can show it. Example: try 2 with a computed delay of T ms, started at time now,
     * gives fullTimeOfTry = T and timeOfNextTry = now + T.
     */
    private fun startTimer(panelId: String) {
        val connection = connectionMap[panelId]
        val timerInfo = connection?.timerInfo
        timerInfo?.timer?.cancel()

        val numberOfTry = timerInfo?.numberOfTry ?: 0
        val time = ConnectionUtil.calculateBackoffTime(numberOfTry)

        Logger.d(
            TAG,
            "Start timer try number $numberOfTry with time $time ($panelId)"
        )
        val currentTime = System.currentTimeMillis()
        val timer = backoffTimer
        val timerTask = object : TimerTask() {
            // This runs on the Timer thread, under this object's lock.
            override fun run() = synchronized(this@SystemConnectionUtil) {
                Logger.d(
                    TAG,
                    "Finish timer try number $numberOfTry with time $time ($panelId)"
                )
                // Holding the same lock as the @Synchronized handlers keeps this update from
                // interleaving with them. The count goes up by one and the timing fields are
                // zeroed, so the next startTimer uses the next backoff step. tryToReconnect then
                // clears the used timer.
                connectionMap[panelId]?.apply {
                    this.timerInfo?.apply {
                        this.numberOfTry += 1
                        timerStartTime = 0
                        fullTimeOfTry = 0
                        timeOfNextTry = 0
                    }
                }
                tryToReconnect(panelId)
            }
        }
        timer.schedule(timerTask, time)

        val timeOfNextTry = currentTime + time
        timerInfo?.apply {
            this.timer = timerTask
            timerStartTime = currentTime
            fullTimeOfTry = time
            this.timeOfNextTry = timeOfNextTry
        } ?: run {
            val newTimerInfo = TimerInfo(
                timer = timerTask,
                numberOfTry = numberOfTry,
                timerStartTime = currentTime,
                fullTimeOfTry = time,
                timeOfNextTry = timeOfNextTry
            )
            // Stores a first TimerInfo on the record. updateState calls this only for ids it found
            // in the map.
            connectionMap[panelId]?.timerInfo = newTimerInfo
        }
    }

    private fun handleCloudNodeState(info: CloudNodeConnection) {
        info.id?.let { id ->
            Logger.d(TAG, "handleCloudNodeState. $id ${info.state}")
            cloudNodeConnectionMap[id] = info.state
            sendState()
        }
    }

    /**
     * Acts only on a change. Going online sets the flag and retries. In background that retry only
     * logs, so no snapshot carries the restored flag until another event emits one. Going offline
     * force-clears every timer record, then sets the flag and emits.
     */
    @Synchronized
    private fun handelNetworkState(isEnable: Boolean) {
        if (!isNetworkEnable && isEnable) {
            isNetworkEnable = true
            tryToReconnect()
        } else if (isNetworkEnable && !isEnable) {
            // Every system's timer record is cleared with force, whatever its state.
            val iterator = connectionMap.keys.iterator()
            while (iterator.hasNext()) {
                val systemId = iterator.next()
                stopTimerIfNeed(systemId, true)
            }
            isNetworkEnable = false
            sendState()
        }
    }
}
