/*
 * Keeps a per-cloud-node connection record in a concurrent map and publishes snapshots of it, with
 * network availability, as ConnectionInfo on a StateFlow. It updates the map from three flows,
 * network availability, sync results and socket state, which start being collected only after init
 * is called. When a known node's socket turns DISCONNECTED while the network is up, a task on one
 * shared Timer schedules a reconnect with exponential backoff and jitter. A CONNECTED or CLOSED
 * state, or losing the network, cancels that backoff. Reconnects happen only while appInForeground
 * is true, and leaving the foreground closes every socket.
 */
package io.pdk.pdkmobilesdkandroid.utils.connection

import io.pdk.pdkmobilesdkandroid.model.Connection
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.TimerInfo
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.GeneralSync
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The flow collectors and the credential lookup both run in externalScope.
 */
internal class ConnectionUtil(
    private val externalScope: CoroutineScope,
    private val socket: SocketUtil,
    private val syncData: SyncLegacyData,
    private val cloudNodeRepository: CloudNodeRepository,
    private val networkUtil: NetworkUtil,
) {
    /**
     * Every assignment of true, even a repeated one, retries every node that is not CONNECTED;
     * false closes all sockets but leaves the map and its states as they are.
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
     * Starts as true, so a first network emission of true changes nothing, while a first false
     * marks the app offline.
     */
    private var isNetworkEnable = true

    private val _connectionStateFlow = MutableStateFlow(ConnectionInfo(isNetworkEnable, listOf()))
    val connectionStateFlow: StateFlow<ConnectionInfo> = _connectionStateFlow

    /**
     * Keyed by cloud node id, which is the same as panelOrSystemId from socket events. Entries are
     * created only in handleSyncState, and none is removed here.
     */
    private var connectionMap = ConcurrentHashMap<String, Connection>()

    /**
     * One timer thread serves all nodes, so TimerTask bodies lock on this instance like the
     * handlers do.
     */
    private val backoffTimer = Timer()

    fun init() {
        // Only transitions act. Going offline force-stops every node's backoff, which drops
        // timerInfo and resets the retry count, then emits the offline state. Coming back online
        // retries all nodes that are not connected.
        networkUtil.networkFlow.onEach { value -> synchronized(this@ConnectionUtil) {
            if (!isNetworkEnable && value) {
                isNetworkEnable = true
                tryToReconnect()
            } else if (isNetworkEnable && !value) {
                connectionMap.keys.forEach { key ->
                    stopTimerIfNeed(key, true)
                }
                isNetworkEnable = false
                sendState()
            }
        } }.launchIn(externalScope)

        syncData.syncStateUpdateFlow.onEach {
            handleSyncState(it)
        }.launchIn(externalScope)

        socket.socketStateUpdateFlow.onEach {
            handleSocketState(it)
        }.launchIn(externalScope)
    }

    /**
     * Reconnects one node, which is also what each backoff task does. It cancels the pending task
     * but keeps timerInfo, so numberOfTry carries into the next DISCONNECTED backoff. Unknown or
     * CONNECTED nodes are skipped, and no state is emitted here.
     */
    fun tryToReconnect(cloudNodeId: String) {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call $cloudNodeId")
            val connection = connectionMap[cloudNodeId]?.also { connection ->
                connection.timerInfo?.let {
                    it.timer?.cancel()
                    it.timer = null
                }
            }
            if (connection != null && connection.state != ConnectionState.CONNECTED) {
                socket.tryToReconnect(cloudNodeId)
                syncData.syncDevicesAsync(cloudNodeId, cloudNodeOn = false)
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait $cloudNodeId")
        }
    }

    /**
     * The map step runs eagerly, so every reconnect and sync is started before all() checks the
     * Boolean results.
     */
    private fun tryToReconnect() {
        if (appInForeground) {
            Logger.d(TAG, "Try to reconnect call")
            val connectionsToReconnect =
                connectionMap.filter { (_, connection) ->
                    connection.state != ConnectionState.CONNECTED
                }

            connectionsToReconnect.map { (key, connection) ->
                connection.timerInfo?.let {
                    it.timer?.cancel()
                    it.timer = null
                }
                socket.tryToReconnect(key).also {
                    syncData.syncDevicesAsync(key, cloudNodeOn = false)
                }
            }.all {
                it
            }.let {
                // A state is emitted only if some reconnect returned false or no node needed one.
                // When every call returns true, nothing is emitted here.
                if (!it || connectionsToReconnect.isEmpty()) {
                    sendState()
                }
            }
        } else {
            Logger.d(TAG, "Try to reconnect in background wait")
        }
    }

    suspend fun startLegacyConnectionWithSync(): Result<Unit> {
        // Passes isCloudNodeOnline as a function reference, so the online check runs inside the
        // sync.
        return syncData.syncDevices(::isCloudNodeOnline)
    }

    suspend fun startCloudNodeConnectionWithSync(cloudNodeId: String): Result<Unit> {
        // A null result from isCloudNodeOnline, meaning the sync is ignored, turns into a failure
        // result instead of a sync.
        return isCloudNodeOnline(cloudNodeId)?.let {
            syncData.syncDevices(cloudNodeId, it)
        } ?: kotlin.Result.failure(Exception("Sync for cloud node $cloudNodeId is not available now."))
    }

    fun stopConnection(cloudNodeId: String) {
        socket.closeConnection(cloudNodeId)
    }

    fun releaseSocket(cloudNodeId: String) {
        socket.releaseSocket(cloudNodeId)
    }

    fun syncDevicesAsync(cloudNodeId: String) {
        isCloudNodeOnline(cloudNodeId)?.let {
            syncData.syncDevicesAsync(cloudNodeId, it)
        }
    }

    /**
     * Has three results. It returns false when offline and the node is unknown. While online it
     * returns true only for CONNECTED or IN_PROGRESS, so an unknown node or a DISCONNECTED node
     * with no pending backoff gives false. It returns null, meaning skip the sync, when offline
     * with a known node or online with a DISCONNECTED node whose timerInfo is set.
     */
    private fun isCloudNodeOnline(cloudNodeId: String): Boolean? {
        val connection = connectionMap[cloudNodeId]
        return if (!isNetworkEnable && (connection == null)) {
            false
        } else if (isNetworkEnable && (connection?.state != ConnectionState.DISCONNECTED || connection.timerInfo == null)) {
            connection?.state == ConnectionState.CONNECTED ||
                connection?.state == ConnectionState.IN_PROGRESS
        } else {
            Logger.d(TAG, "Ignore sync for cloud node $cloudNodeId: isNetworkEnable = $isNetworkEnable, state = ${connection?.state}")
            null
        }
    }

    /**
     * For FINISHED with a count above zero, it records the count, making an IN_PROGRESS entry if
     * the node is new, and starts the socket only when the node has a credential that is not
     * deleted. A count of zero records the count and closes the socket. A FINISHED event with a
     * null count does nothing. Every other sync state only adds an IN_PROGRESS placeholder once
     * and emits it.
     */
    @Synchronized
    private fun handleSyncState(syncState: GeneralSync.StateSync) {
        val devicesCount = syncState.devicesCount
        when (syncState.state) {
            GeneralSync.State.FINISHED -> {
                if (devicesCount != null && devicesCount > 0) {
                    connectionMap[syncState.id]?.let { connection ->
                        connection.devicesCount = devicesCount
                    } ?: run {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    }
                    // The lookup runs as a coroutine after this locked method has returned, so the
                    // socket starts outside the lock.
                    externalScope.launch {
                        cloudNodeRepository.getCloudNode(syncState.id)?.let {
                            it.credential?.let { credential ->
                                if (!credential.isDeleted) {
                                    socket.startSocketConnection(syncState.id)
                                }
                            }
                        }
                    }
                } else if (devicesCount != null && devicesCount == 0) {
                    connectionMap[syncState.id]?.let { connection ->
                        connection.devicesCount = devicesCount
                    } ?: run {
                        connectionMap[syncState.id] =
                            Connection(ConnectionState.IN_PROGRESS, devicesCount, null)
                    }

                    // When closeConnection returns false, the node is set to CLOSED here directly.
                    if (!socket.closeConnection(syncState.id)) {
                        updateState(ConnectionState.CLOSED, syncState.id)
                    }
                }
            }
            else -> {
                if (connectionMap[syncState.id] == null) {
                    connectionMap[syncState.id] =
                        Connection(ConnectionState.IN_PROGRESS, null, null)
                    sendState()
                }
            }
        }
    }

    @Synchronized
    private fun handleSocketState(info: PanelOrSystemConnection) {
        val panelOrSystemId = info.panelOrSystemId
        // Events with a blank id are dropped before any logging or state change.
        if (panelOrSystemId.isBlank()) return

        Logger.d(TAG, "handleSocketState $info")
        when (info.state) {
            ConnectionState.CONNECTED -> {
                updateState(ConnectionState.CONNECTED, panelOrSystemId)
                // Must follow updateState, because a non-forced stop acts only once the stored
                // state is already CONNECTED; it then resets the backoff count.
                stopTimerIfNeed(panelOrSystemId)
            }
            ConnectionState.IN_PROGRESS -> {
                updateState(ConnectionState.IN_PROGRESS, panelOrSystemId)
            }
            ConnectionState.DISCONNECTED -> {
                updateState(ConnectionState.DISCONNECTED, panelOrSystemId)
            }
            ConnectionState.CLOSED -> {
                updateState(ConnectionState.CLOSED, panelOrSystemId)
                stopTimerIfNeed(panelOrSystemId, true)
            }
            else -> {
                // do nothing
            }
        }
    }

    @Synchronized
    private fun updateState(newState: ConnectionState, vararg cloudNodeIds: String) {
        val node =
            connectionMap.filter { cloudNodeIds.contains(it.key) }
        node.forEach { (cloudNodeId, _) ->
            val connection = connectionMap[cloudNodeId]?.also {
                if (it.state != newState) {
                    if (newState == ConnectionState.DISCONNECTED) {
                        if (it.timerInfo?.timer == null && isNetworkEnable) {
                            startTimer(cloudNodeId)
                        }
                    }
                    it.state = newState
                }
            }
            if (connection == null) {
                Logger.d(TAG, "Could not find cloud node with $cloudNodeId for update.")
            }
        }
        sendState()
    }

    private fun sendState() {
        // Builds a fresh list on each call, so collectors never hold the live Connection objects.
        val panelsOrSystemsConnectionState = connectionMap.map { (key, value) ->
            PanelOrSystemConnection(
                panelOrSystemId = key,
                state = value.state,
                devicesCount = value.devicesCount,
                fullTimeForTry = value.timerInfo?.fullTimeOfTry,
                timeOfNextTry = value.timerInfo?.timeOfNextTry,
            )
        }
        val connectionInfo = ConnectionInfo(isNetworkEnable, panelsOrSystemsConnectionState)
        Logger.d(TAG, "Emit new states: $connectionInfo")
        _connectionStateFlow.tryEmit(connectionInfo)
    }

    /**
     * Without force it acts only on a CONNECTED node. Clearing timerInfo makes the next startTimer
     * begin again at retry 0, which is about one second.
     */
    private fun stopTimerIfNeed(cloudNodeId: String, force: Boolean = false) {
        val connection = connectionMap[cloudNodeId]
        if (force || connection?.state == ConnectionState.CONNECTED) {
            Logger.d(TAG, "Stop timer for cloudNode $cloudNodeId $force")
            connection?.timerInfo?.let {
                it.timer?.cancel()
                it.timer = null
                it.numberOfTry = 0
                it.timerStartTime = 0
            }
            connection?.timerInfo = null
        }
    }

    /**
     * Uses the retry count already stored, so retries number 0, 1 and 2 wait about 1, 2 and 4
     * seconds plus jitter.
     */
    private fun startTimer(cloudNodeId: String) {
        val connection = connectionMap[cloudNodeId]
        val timerInfo = connection?.timerInfo
        timerInfo?.timer?.cancel()
        val numberOfTry = timerInfo?.numberOfTry ?: 0

        // Calculate backoff time: starts at 1 second and doubles with each retry, up to a max of MAX_BACKOFF_TIME
        val timeOfTry = calculateBackoffTime(numberOfTry)

        Logger.d(TAG, "Start timer try number $numberOfTry with time $timeOfTry ($cloudNodeId)")
        val timerStartTime = System.currentTimeMillis()
        val timer = backoffTimer
        val task =
            object : TimerTask() {
                override fun run() = synchronized(this@ConnectionUtil) {
                    Logger.d(
                        TAG,
                        "Finish timer try number $numberOfTry with time $timeOfTry ($cloudNodeId)",
                    )
                    // Zeroes the countdown fields and bumps the count before reconnecting, so the
                    // next backoff is longer and later snapshots show no pending countdown.
                    connectionMap[cloudNodeId]?.timerInfo?.let {
                        it.numberOfTry = it.numberOfTry + 1
                        it.timerStartTime = 0L
                        it.fullTimeOfTry = 0L
                        it.timeOfNextTry = 0L
                    }
                    tryToReconnect(cloudNodeId)
                }
            }
        timer.schedule(task, timeOfTry)

        // An absolute wall-clock time in milliseconds, published as timeOfNextTry; fullTimeOfTry
        // holds the delay itself.
        val timeOfNextTry = timerStartTime + timeOfTry

        if (timerInfo != null) {
            timerInfo.timer = task
            timerInfo.timerStartTime = timerStartTime
            timerInfo.fullTimeOfTry = timeOfTry
            timerInfo.timeOfNextTry = timeOfNextTry
        } else {
            val timerInfoChange =
                TimerInfo(
                    timer = task,
                    numberOfTry = numberOfTry,
                    timerStartTime = timerStartTime,
                    fullTimeOfTry = timeOfTry,
                    timeOfNextTry = timeOfNextTry,
                )
            connectionMap[cloudNodeId]?.timerInfo = timerInfoChange
        }
    }

    companion object {
        /**
         * Equals the largest base delay, 1000 × 2^7.
         */
        private const val MAX_BACKOFF_TIME = 128000L
        private const val TAG = "ConnectionUtil"

        /**
         * Calculates backoff time using exponential backoff with jitter
         * Starts at 1 second, doubles each attempt up to MAX_BACKOFF_TIME (128 seconds)
         */
        fun calculateBackoffTime(retryCount: Int): Long {
            // The shift is capped at 7, so retryCount 2 gives 4000 plus 0 to 999 ms, while 7 or
            // more gives a base of 128000, which the final cap holds at exactly 128000 whatever
            // the jitter.
            val baseTime = 1000L * (1L shl minOf(retryCount, 7))
            // Add jitter of up to 1000ms
            val jitter = Random.nextLong(1000L)
            // Cap it at MAX_BACKOFF_TIME (128 seconds)
            return minOf(baseTime + jitter, MAX_BACKOFF_TIME)
        }
    }
}
