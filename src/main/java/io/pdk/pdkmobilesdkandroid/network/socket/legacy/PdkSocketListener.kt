/*
 * Listens to one panel's cloud WebSocket, reads the number at the start of each text frame, and
 * keeps door relay and door-position state in DeviceRepository in line with the events it
 * receives. An OK-code frame marks the link as open and calls onOpen. Every frame is then tried,
 * in order, as a topic event, a ping setup message or a pong. A ping loop starts once both the
 * open flag and a ping interval are set, whichever arrives second. An error frame, closing, closed
 * or failure all go through close, which resets the shared volatile state to stop the loop and
 * then calls onClose.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.legacy

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.network.socket.model.EventDoor
import io.pdk.pdkmobilesdkandroid.network.socket.model.PingMessage
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONException
import org.json.JSONObject

/**
 * onOpen and onClose run as coroutines in externalScope; errorCallback may be null, and error
 * reports are then dropped.
 */
internal class PdkSocketListener(
    private val panelId: String,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
    private val onOpen: suspend () -> Unit,
    private val onClose: suspend () -> Unit
) : WebSocketListener() {

    /**
     * Set only after an OK-code frame, not when the socket itself opens; ping checks it before
     * starting.
     */
    @Volatile
    private var isOpened: Boolean = false

    /**
     * Controls the ping loop; close clears it so a running loop ends.
     */
    @Volatile
    private var sendPing: Boolean = false

    /**
     * Delay in milliseconds between pings; zero means no ping setup message has arrived yet.
     */
    @Volatile
    private var pingInterval: Long = 0

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)

        Logger.d(TAG, "onOpen called to the CloudNode ($panelId)")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        Logger.d(TAG, "On Message webSocket message $text")

        // Leading digits of the frame are the packet code
        val messageCode = "^\\d*".toRegex().find(text)?.value?.toIntOrNull()

        when (messageCode) {
            ERROR_CODE -> {
                close("Get error message: $text")
                return
            }

            OK_CODE -> {
                if (!isOpened) {
                    externalScope.launch {
                        isOpened = true

                        Logger.d(TAG, "Connected to the CloudNode ($panelId)")

                        onOpen()

                        // Covers a ping setup that arrived before the OK frame; handlePingInit
                        // could not start the loop then because isOpened was still false.
                        if (pingInterval > 0) {
                            ping(webSocket)
                        }
                    }
                }
            }

            else -> {}
        }

        // The OK and all other frames still reach the handlers; topic is tried first because a
        // topic frame also holds a braced object that the ping-setup pattern would find.
        externalScope.launch(Dispatchers.Default) {
            if (handleTopic(text)) {
                Logger.d(TAG, "Topic message was handled. ($panelId)")
            } else if (handlePingInit(webSocket, text)) {
                Logger.d(TAG, "Init ping message was handled. ($panelId)")
            } else if (handlePong(text)) {
                Logger.d(TAG, "Pong message was handled. ($panelId)")
            } else {
                Logger.d(TAG, "Could not parse raw message, rawText = $text ($panelId)")
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)

        close(message = "Connection is closing for cloudNode ($panelId), code=$code, reason=$reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)

        close(message = "Connection was closed for cloudNode ($panelId), code=$code, reason=$reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)

        errorCallback?.syncDataError(DataSyncException("Device status fetch error."))

        close(
            message = "Failure connect to cloudNode ($panelId): code = ${response?.code} body = ${response?.body}",
            throwable = t
        )
    }

    /**
     * The flags are reset at once, before the launch, so the ping loop sees the stop without
     * waiting; onClosing and onClosed each call this, so onClose can run more than once per
     * connection.
     */
    private fun close(message: String, throwable: Throwable? = null) {
        isOpened = false
        sendPing = false
        pingInterval = 0

        externalScope.launch {
            if (throwable != null) {
                Logger.e(TAG, message, throwable)
            } else {
                Logger.d(TAG, message)
            }

            onClose()
        }
    }

    private suspend fun handleTopic(text: String): Boolean {
        var result = false

        "\\d*\\[\"[\\w.]+\",(.*)]".toRegex().find(text)?.groups?.get(1)?.value?.let { rawText ->
            try {
                // Group 1 is whatever follows the first quoted name and comma up to the last
                // closing bracket, so that part must be a JSON object.
                val jsonObject = JSONObject(rawText)
                // A missing topic or a non-object payload throws, is caught below and returns
                // false, so the later handlers get the frame.
                val topic = jsonObject.getString("topic")
                var message: String? = null

                try {
                    message = jsonObject.getString("body")
                } catch (e: JSONException) {
                    // body is optional
                }

                Logger.d(TAG, "New message received: topic = $topic, rawText = $rawText")

                when (topic) {
                    DOOR_INPUT_RELAY_ON -> {
                        doorInputRelayToggle(message, true)
                    }

                    DOOR_INPUT_RELAY_OFF -> {
                        doorInputRelayToggle(message, false)
                    }

                    DOOR_INPUT_DPS_CLOSED -> {
                        doorInputDpsToggle(message, false)
                    }

                    DOOR_INPUT_DPS_OPENED -> {
                        doorInputDpsToggle(message, true)
                    }

                    else -> {
                        Logger.d(TAG, "Unsupported topic = $topic")
                    }
                }

                // True for any parsed topic, unsupported ones included, so no later handler sees
                // the frame.
                result = true
            } catch (_: Exception) {
                Logger.d(TAG, "Unsupported message in topic, $rawText")
            }
        }

        return result
    }

    private fun handlePingInit(webSocket: WebSocket, text: String): Boolean {
        var result = false

        "\\d*(\\{.*\\})".toRegex().find(text)?.groups?.get(1)?.value?.let { rawText ->
            rawText.safeConvertTo(PingMessage::class.java)?.pingInterval?.let {
                // If the link is not yet open, ping does nothing here and the OK branch starts the
                // loop later.
                pingInterval = it

                ping(webSocket)

                result = true
            }
        }

        return result
    }

    /**
     * Only a frame that is exactly the pong code counts: "3" gives true, while "3x" or "40" gives
     * false.
     */
    private fun handlePong(text: String): Boolean =
        text.toIntOrNull()?.let { it == PONG_CODE } ?: false

    /**
     * The isOpened parameter hides the field and is the relay state to store; a null or unparsable
     * body reports an error instead.
     */
    private suspend fun doorInputRelayToggle(message: String?, isOpened: Boolean) {
        message?.safeConvertTo(EventDoor::class.java)?.also {
            deviceRepository.updateRelay(panelId, it.doorId, isOpened)
        } ?: errorCallback?.syncDataError(DataSyncException("Device relay status update error."))
    }

    private suspend fun doorInputDpsToggle(message: String?, isOpened: Boolean) {
        message?.safeConvertTo(EventDoor::class.java)?.also {
            deviceRepository.updateDpsOpen(panelId, it.doorId, isOpened)
        } ?: errorCallback?.syncDataError(DataSyncException("Device DPS status update error."))
    }

    /**
     * Synchronized so that the OK branch and handlePingInit, which run on different coroutines,
     * cannot both pass the check and start two loops.
     */
    @Synchronized
    private fun ping(webSocket: WebSocket) {
        if (isOpened && !sendPing) {
            sendPing = true

            externalScope.launch {
                while (sendPing) {
                    // Waits before each send, so the first ping goes out one full interval after
                    // the loop starts.
                    delay(pingInterval)

                    webSocket.send((PING_CODE).toString())

                    Logger.d(TAG, "Ping was sent. ($panelId)")

                    // A stop that happens during the delay is seen only here, after that ping has
                    // been sent.
                    if (!sendPing) break
                }
            }
        }
    }

    companion object {

        private const val TAG = "PdkSocketListener"

        /**
         * These codes are compared with the number at the start of a frame; the ping and pong
         * codes are sent or matched as whole frames.
         */
        private const val OK_CODE = 40

        private const val ERROR_CODE = 44

        private const val PING_CODE = 2

        private const val PONG_CODE = 3

        /**
         * Topic names that handleTopic matches exactly; relay topics update relay state, and DPS
         * topics update the open flag.
         */
        private const val DOOR_INPUT_RELAY_OFF = "door.input.relay.off"

        private const val DOOR_INPUT_RELAY_ON = "door.input.relay.on"

        private const val DOOR_INPUT_DPS_OPENED = "door.input.dps.opened"

        private const val DOOR_INPUT_DPS_CLOSED = "door.input.dps.closed"

    }

}
