/*
 * Keeps one PdkSocketIO per system id in a concurrent map and publishes connection changes through
 * two StateFlows, one for system sockets and one for cloud node state. Starting a connection
 * stores an IN_PROGRESS entry with a start time before the socket opens, so the socket's callback
 * can find it. The first online report records how long the connection took; later reports only
 * change the state. Close, reconnect and release act on that same map, and every system state
 * change goes through the synchronized updateState.
 */
package io.pdk.pdkmobilesdkandroid.utils.socket

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CloudNodeConnection
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.SocketConnectionTime
import io.pdk.pdkmobilesdkandroid.network.socket.system.PdkSocketIO
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SocketIOUtil(
    private val storeUtil: StoreUtil,
    private val metricRepository: MetricRepository,
    private val deviceRepository: DeviceRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null
) {

    /**
     * Placeholder value with an empty id until the first real state change is emitted.
     */
    private val _socketStateUpdateFlow = MutableStateFlow(
        PanelOrSystemConnection(
            "",
            ConnectionState.CLOSED
        )
    )
    val socketStateUpdateFlow: StateFlow<PanelOrSystemConnection> = _socketStateUpdateFlow

    private val _cloudNodeStateUpdateFlow = MutableStateFlow(CloudNodeConnection(null, ConnectionState.CLOSED))
    val cloudNodeStateUpdateFlow: StateFlow<CloudNodeConnection> = _cloudNodeStateUpdateFlow

    /**
     * Entries stay after closeConnection with state CLOSED; only releaseSocket removes them.
     */
    private val socketMap = ConcurrentHashMap<String, SocketState>()

    @Synchronized
    fun startSocketIOConnection(systemId: String, organizationId: String) {
        // A CLOSED entry does not block a restart; it is replaced by the new socket below.
        if (socketMap[systemId]?.socket != null && socketMap[systemId]?.state != ConnectionState.CLOSED) {
            Logger.d(TAG, "Socket IO already started for System $systemId")
            return
        }
        // Without a stored token no socket is created and the map is left unchanged.
        val systemAccessToken = storeUtil.getTokenValue(systemId)
        if (systemAccessToken != null) {
            // With cloud node info the callback reports the cloud node state, otherwise the system socket state
            val pdkSocket = PdkSocketIO(
                systemId, organizationId, systemAccessToken,
                deviceRepository,
                cloudNodeRepository,
                externalScope,
                errorCallback,
            ) { socketIO: PdkSocketIO, isOnline: Boolean, cloudConnectionInfo: String? ->
                if (cloudConnectionInfo != null) {
                    _cloudNodeStateUpdateFlow.emit(CloudNodeConnection(cloudConnectionInfo, if (isOnline) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED))
                } else {
                    val currentState = socketMap[socketIO.systemId]?.state
                    // Ignores reports that arrive after a close, so a late online or offline event
                    // cannot bring a closed entry back to life.
                    if (currentState != null && currentState == ConnectionState.CLOSED) {
                        Logger.d(TAG, "Socket IO was already closed for System ${socketIO.systemId} $isOnline")
                        return@PdkSocketIO
                    }
                    if (!isOnline) {
                        updateState(ConnectionState.DISCONNECTED, socketIO.systemId)
                        return@PdkSocketIO
                    }
                    // startTime is null when the metric was already recorded, so reconnects emit
                    // CONNECTED without adding a metric.
                    val startTime = socketMap[socketIO.systemId]?.startTime
                    if (startTime == null) {
                        updateState(ConnectionState.CONNECTED, socketIO.systemId)
                        return@PdkSocketIO
                    }
                    // For example, a start at 1000 ms and an online report at 1450 ms record 450
                    // ms; startTime is then cleared.
                    val timeSpent = System.currentTimeMillis() - startTime
                    metricRepository.addSocketConnectionTime(SocketConnectionTime(socketIO.systemId, timeSpent))
                    socketMap[socketIO.systemId]?.startTime = null
                    updateState(ConnectionState.CONNECTED, socketIO.systemId)
                }
            }
            Logger.d(TAG, "Socket IO connection started for System Id $systemId")
            // Stored before openConnection so that callbacks fired during opening find the entry
            // and its start time.
            socketMap[systemId] = SocketState(pdkSocket, ConnectionState.IN_PROGRESS, System.currentTimeMillis())
            pdkSocket.openConnection()
        } else Logger.d(TAG, "Socket not started for system $systemId, token isNotBlank = ${null}")
    }

    fun tryToReconnect(systemId: String): Boolean {
        val socket = socketMap[systemId]?.socket ?: return false
        // startTime is not reset here, so a reconnect never adds a connection-time metric.
        updateState(ConnectionState.IN_PROGRESS, systemId)
        socket.reconnect()
        return true
    }

    fun closeConnection(systemId: String): Boolean {
        val socket = socketMap[systemId]?.socket ?: return false
        socket.closeConnection()
        updateState(ConnectionState.CLOSED, systemId)
        return true
    }

    fun closeConnections() {
        socketMap.forEach {
            it.value.socket.closeConnection()
        }
        // Every key gets CLOSED, including entries that were already closed.
        updateState(ConnectionState.CLOSED, *socketMap.keys.toTypedArray())
    }

    @Synchronized
    private fun updateState(newState: ConnectionState, vararg systemId: String) {
        // Ids that are not in the map are skipped without a log.
        val systemIdsToChange = socketMap.filterKeys {
            systemId.contains(it)
        }
        systemIdsToChange.forEach {
            val currentState = socketMap[it.key]
            if (currentState != null) {
                currentState.state = newState
                // StateFlow keeps only the latest value, so quick successive changes may reach
                // collectors as just the last one.
                _socketStateUpdateFlow.tryEmit(PanelOrSystemConnection(it.key, newState))
            } else {
                Logger.d(TAG, "Could not found System ${it.key} for update state to $newState")
            }
        }
    }

    fun releaseSocket(systemId: String) {
        closeConnection(systemId)
        // After removal, late callbacks for this id find no entry and updateState emits nothing.
        socketMap.remove(systemId)
    }

    /**
     * state and startTime are mutated in place by the callback and by updateState.
     */
    private data class SocketState(val socket: PdkSocketIO, var state: ConnectionState, var startTime: Long? = null)

    companion object {
        private const val TAG = "SystemSocketUtil"
    }
}
