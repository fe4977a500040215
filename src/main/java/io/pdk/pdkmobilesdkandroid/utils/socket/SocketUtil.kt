/*
 * Keeps one socket per cloud node id in a concurrent map, tracks each socket's connection state
 * and publishes every change on a StateFlow. startSocketConnection must run first for a panel: it
 * needs a stored token, registers the socket as IN_PROGRESS with a start time, then opens it. The
 * socket's status callback turns connect and disconnect reports into state updates and times the
 * first successful connect. Reconnect, close and release act only on panels already in the map.
 */
package io.pdk.pdkmobilesdkandroid.utils.socket

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import io.pdk.pdkmobilesdkandroid.model.PanelOrSystemConnection
import io.pdk.pdkmobilesdkandroid.model.SocketConnectionTime
import io.pdk.pdkmobilesdkandroid.network.socket.legacy.PdkSocket
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SocketUtil(
    private val storeUtil: StoreUtil,
    private val metricRepository: MetricRepository,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
) {

    companion object {
        private const val TAG = "SocketUtil"
    }

    /**
     * The initial value uses an empty id with CLOSED, before any panel has reported.
     */
    private val _socketStateUpdateFlow = MutableStateFlow(PanelOrSystemConnection("", ConnectionState.CLOSED))
    val socketStateUpdateFlow: StateFlow<PanelOrSystemConnection> = _socketStateUpdateFlow

    private val socketMap = ConcurrentHashMap<String, SocketState>()

    @Synchronized
    fun startSocketConnection(panelId: String) {

        val currentState = socketMap[panelId]?.state

        // A missing or CLOSED entry gets a new socket; any other state returns early, so repeated
        // calls don't open a second socket.
        if (socketMap[panelId]?.socket != null && currentState != null && currentState != ConnectionState.CLOSED) {
            Logger.d(TAG, "Socket already started for Cloud Node $panelId")
            return
        }

        val token = storeUtil.getTokenValue(panelId)

        // Without a stored token nothing enters the map, so later reconnect or close calls for
        // this panel return false.
        if (token != null) {
            // Connection status callback: records the time to the first successful connection
            val socket = PdkSocket(panelId, token, deviceRepository, externalScope, errorCallback) { newPdkSocket, isConnected ->
                if (socketMap[newPdkSocket.panelId]?.state == ConnectionState.CLOSED) {
                    // Reports that arrive after closeConnection set CLOSED are ignored, so a late
                    // callback cannot revive the state.
                    Logger.d(TAG, "Socket was already closed for Cloud Node ${newPdkSocket.panelId} $isConnected")
                    return@PdkSocket
                } else if (!isConnected) {
                    updateState(ConnectionState.DISCONNECTED, newPdkSocket.panelId)
                } else {
                    // startTime is cleared after the first connect, so only that connect is timed:
                    // started at 1000 ms and connected at 1450 ms records 450.
                    val startTime = socketMap[newPdkSocket.panelId]?.startTime
                    if (startTime == null) {
                        updateState(ConnectionState.CONNECTED, newPdkSocket.panelId)
                    } else {
                        val time = System.currentTimeMillis() - startTime
                        val socketConnectionTime = SocketConnectionTime(newPdkSocket.panelId, time)
                        metricRepository.addSocketConnectionTime(socketConnectionTime)
                        socketMap[newPdkSocket.panelId]?.startTime = null
                        updateState(ConnectionState.CONNECTED, newPdkSocket.panelId)
                    }
                }
            }

            // The entry is stored before openConnection so the callback can find it and its start
            // time.
            val socketState = SocketState(socket, ConnectionState.IN_PROGRESS, startTime = System.currentTimeMillis())
            socketMap[panelId] = socketState
            socket.openConnection()
        } else {
            Logger.d(TAG, "Socket not started for cloud node $panelId}")
        }
    }

    fun tryToReconnect(panelId: String): Boolean {
        val socketState = socketMap[panelId]

        if (socketState != null) {
            val socket = socketState.socket
            if (socket != null) {
                // Observers see IN_PROGRESS during the attempt; startTime stays null, so
                // reconnects are not timed.
                updateState(ConnectionState.IN_PROGRESS, panelId)
                socket.reconnect()
                return true
            }
        }
        return false
    }

    fun closeConnection(panelId: String): Boolean {
        val socketState = socketMap[panelId]

        if (socketState != null) {
            val socket = socketState.socket
            socket.closeConnection()
            // The entry stays mapped as CLOSED, which lets startSocketConnection create a fresh
            // socket later; only releaseSocket removes it.
            updateState(ConnectionState.CLOSED, panelId)
            return true
        }
        return false
    }

    fun closeConnections() {
        socketMap.forEach { socketState ->
            val socket = socketState.value.socket
            socket.closeConnection()
        }

        // Marks every mapped panel CLOSED in one call, emitting once per panel.
        updateState(ConnectionState.CLOSED, *socketMap.keys.toTypedArray())
    }

    @Synchronized
    private fun updateState(
        state: ConnectionState,
        vararg cloudNodeId: String,
    ) {
        // Ids not in the map are dropped here, so unknown ids emit nothing.
        val valuesToUpdate = socketMap.filter { cloudNodeId.contains(it.key) }

        valuesToUpdate.forEach {
            val value = socketMap[it.key]
            if (value != null) {
                value.state = state
                _socketStateUpdateFlow.tryEmit(PanelOrSystemConnection(it.key, state))
            } else {
                Logger.d(TAG, "Could not found cloudNode ${it.key} for update state to $state")
            }
        }
    }

    fun releaseSocket(cloudNodeId: String) {
        closeConnection(cloudNodeId)
        // Closing first emits CLOSED while the panel is still mapped; after removal updateState
        // would skip it.
        socketMap.remove(cloudNodeId)
    }

    /**
     * State and startTime are mutated in place by updateState and the connection callback.
     */
    private data class SocketState(
        val socket: PdkSocket,
        var state: ConnectionState,
        var startTime: Long? = null,
    )
}
