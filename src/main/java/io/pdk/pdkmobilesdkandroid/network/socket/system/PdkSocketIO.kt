/*
 * Keeps one Socket.IO connection per system and turns its events into repository writes and state
 * callbacks. openConnection builds the socket from the configured URL, attaches every listener and
 * connects. On connect, the listener reports the system as connected and sends the topic
 * subscription. Relay and DPS events are parsed and stored through DeviceRepository on
 * externalScope, while cloud node events map a serial number to a node id before calling
 * updateState. A disconnect or connect error reports false and closes the socket, detaching the
 * same listener instances that openConnection attached.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.system

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.di.ComponentHolder
import io.pdk.pdkmobilesdkandroid.di.NetworkComponent
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.socket.model.EventDevice
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

internal class PdkSocketIO(
    val systemId: String,
    val organizationId: String,
    private val token: String,
    private val deviceRepository: DeviceRepository,
    private val cloudNodeRepository: CloudNodeRepository,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
    private val updateState: suspend (PdkSocketIO, Boolean, String?) -> Unit
) {
    /**
     * Stays null if URL parsing fails, so every later call uses safe calls and then does nothing.
     */
    private var socketIO: Socket? = null

    private val onConnect = Emitter.Listener {
        // updateState suspends, so it runs in externalScope, while subscribe runs at once on the
        // socket's event thread without waiting for it.
        externalScope.launch {
            updateState(this@PdkSocketIO, true, null)
        }
        Logger.d(TAG, "Socket io connected $systemId")
        // Runs on every connect event, so the topics are requested again after each new
        // connection.
        subscribe()
    }

    private val onDeviceAction = Emitter.Listener { args ->
        externalScope.launch {
            // Assumes the first payload is a JSONObject; a missing "topic" makes getString throw
            // JSONException inside this coroutine.
            val jsonObject: JSONObject = args[0] as JSONObject
            val topic: String = jsonObject.getString("topic")
            var data: String? = null
            // The body is optional here; when it is absent, data stays null and the toggle methods
            // report a sync error.
            try {
                data = jsonObject.getString("body")
            } catch (e: JSONException) {
                // do nothing
            }
            Logger.d(TAG, "Received Event $data and topic $topic")
            // One listener serves four topics, so the payload's topic picks the handler; for
            // example, "device.input.dps.opened" calls doorInputDpsToggle(data, true).
            when (topic) {
                DEVICE_INPUT_RELAY_OFF -> doorInputRelayToggle(data, false)
                DEVICE_INPUT_RELAY_ON -> doorInputRelayToggle(data, true)
                DEVICE_INPUT_DPS_CLOSED -> doorInputDpsToggle(data, false)
                DEVICE_INPUT_DPS_OPENED -> doorInputDpsToggle(data, true)
                else -> {
                    Logger.d(TAG, "Unsupported topic = $topic")
                }
            }
        }
    }

    /**
     * Unlike onDeviceAction, parsing runs directly on the socket thread; only the repository
     * lookup is launched.
     */
    private val onCloudNodeConnected = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        Logger.d(TAG, "Received Event $CLOUD_NODE_CONNECTED and data $jsonObject")
        val serialNumber = jsonObject.getString("serialNumber")
        serialNumber?.let {
            onCloudNodeConnected(it)
        }
    }

    private val onCloudNodeDisConnected = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        Logger.d(TAG, "Received Event $CLOUD_NODE_DISCONNECTED and data $jsonObject")
        val serialNumber = jsonObject.getString("serialNumber")
        serialNumber?.let {
            onCloudNodeDisconnected(it)
        }
    }

    private val onDisconnect = Emitter.Listener {
        // closeConnection detaches all listeners, so this instance gets no further events until
        // openConnection or reconnect runs again.
        externalScope.launch {
            updateState(this@PdkSocketIO, false, null)
            closeConnection()
        }
    }

    private val onConnectError = Emitter.Listener {
        // Handled the same way as a disconnect: the system is reported as not connected and the
        // socket is closed.
        externalScope.launch {
            updateState(this@PdkSocketIO, false, null)
            closeConnection()
        }
    }

    fun openConnection() {
        Logger.d(TAG, "Start socket io connection for System with id = $systemId")
        try {
            // Each call creates a new Socket and overwrites the field, and listeners are attached
            // before connect() so the connect event reaches onConnect.
            socketIO = IO.socket(getUrl())
            socketIO?.on(Socket.EVENT_CONNECT, onConnect)
            socketIO?.on(Socket.EVENT_DISCONNECT, onDisconnect)
            socketIO?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
            socketIO?.on(DEVICE_INPUT_RELAY_ON, onDeviceAction)
            socketIO?.on(DEVICE_INPUT_RELAY_OFF, onDeviceAction)
            socketIO?.on(DEVICE_INPUT_DPS_OPENED, onDeviceAction)
            socketIO?.on(DEVICE_INPUT_DPS_CLOSED, onDeviceAction)
            socketIO?.on(CLOUD_NODE_CONNECTED, onCloudNodeConnected)
            socketIO?.on(CLOUD_NODE_DISCONNECTED, onCloudNodeDisConnected)
            socketIO?.connect()
        } catch (error: URISyntaxException) {
            // Only a malformed URL is caught; the field then keeps its previous value.
            errorCallback?.syncDataError(
                DataSyncException(
                    "Socket io connection error for System Id = $systemId and error = ${error.localizedMessage}"
                )
            )
        }
    }

    /**
     * off() needs the same listener instances that were passed to on(), which is why the listeners
     * are kept as fields.
     */
    fun closeConnection() {
        Logger.d(TAG, "Close socket io connection for System with id = $systemId")
        socketIO?.off(Socket.EVENT_CONNECT, onConnect)
        socketIO?.off(Socket.EVENT_DISCONNECT, onDisconnect)
        socketIO?.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        socketIO?.off(DEVICE_INPUT_RELAY_ON, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_RELAY_OFF, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_DPS_OPENED, onDeviceAction)
        socketIO?.off(DEVICE_INPUT_DPS_CLOSED, onDeviceAction)
        socketIO?.off(CLOUD_NODE_CONNECTED, onCloudNodeConnected)
        socketIO?.off(CLOUD_NODE_DISCONNECTED, onCloudNodeDisConnected)
        socketIO?.close()
    }

    private fun getUrl(): String {
        val serverConfig =
            ComponentHolder.components.filterIsInstance<NetworkComponent>().single().serverConfiguration
        return serverConfig.getSystemSocketIOUrl(token, systemId)
    }

    fun reconnect() {
        Logger.d(TAG, "Try to reconnect socket io.")
        // Closing first detaches the listeners from the old socket before openConnection replaces
        // it.
        closeConnection()
        openConnection()
    }

    private fun subscribe() {
        Logger.d(TAG, "Subscribe started $systemId ...")
        try {
            // The topics key is unquoted; the org.json parser accepts unquoted keys, so this
            // parses.
            val data = JSONObject(SUBSCRIBE_TOPICS)
            socketIO?.emit("subscribe", data)
        } catch (error: JSONException) {
            Logger.d(TAG, "Subscribe Json Exception ${error.localizedMessage}")
        }
    }

    private suspend fun doorInputRelayToggle(data: String?, isActive: Boolean) {
        // A null body or a null conversion result falls through to the elvis branch and reports an
        // error.
        data?.safeConvertTo(EventDevice::class.java)?.also {
            deviceRepository.updateSystemRelay(organizationId, it.deviceId, isActive)
        } ?: kotlin.run {
            errorCallback?.syncDataError(DataSyncException("System Device relay status update error."))
        }
    }

    private suspend fun doorInputDpsToggle(data: String?, isOpened: Boolean) {
        // Same flow as the relay handler, but writes the DPS open state instead.
        data?.safeConvertTo(EventDevice::class.java)?.also {
            deviceRepository.updateSystemDpsOpen(
                organizationId,
                it.deviceId,
                isOpened
            )
        } ?: kotlin.run {
            errorCallback?.syncDataError(DataSyncException("System Device DPS status update error."))
        }
    }

    private fun onCloudNodeConnected(serialNumber: String) {
        externalScope.launch {
            // An unknown serial number gives null, and the event is then dropped without a
            // callback.
            cloudNodeRepository.getIdBySerialNumber(serialNumber)?.let {
                updateState(this@PdkSocketIO, true, it)
            }
        }
    }

    private fun onCloudNodeDisconnected(serialNumber: String) {
        externalScope.launch {
            cloudNodeRepository.getIdBySerialNumber(serialNumber)?.let {
                updateState(this@PdkSocketIO, false, it)
            }
        }
    }

    companion object {
        private const val TAG = "PdkSystemSocket"
        private const val DEVICE_INPUT_RELAY_ON = "device.input.relay.on"
        private const val DEVICE_INPUT_RELAY_OFF = "device.input.relay.off"
        private const val DEVICE_INPUT_DPS_OPENED = "device.input.dps.opened"
        private const val DEVICE_INPUT_DPS_CLOSED = "device.input.dps.closed"
        private const val CLOUD_NODE_CONNECTED = "cloudnode.connected"
        private const val CLOUD_NODE_DISCONNECTED = "cloudnode.disconnected"
        /**
         * This list must match the topics registered in openConnection; a new topic also needs a
         * branch in onDeviceAction or its own listener.
         */
        const val SUBSCRIBE_TOPICS =
            "{topics: [\"$DEVICE_INPUT_RELAY_ON\",\"$DEVICE_INPUT_RELAY_OFF\",\"$DEVICE_INPUT_DPS_OPENED\",\"$DEVICE_INPUT_DPS_CLOSED\",\"$CLOUD_NODE_CONNECTED\",\"$CLOUD_NODE_DISCONNECTED\"]}"
    }
}
