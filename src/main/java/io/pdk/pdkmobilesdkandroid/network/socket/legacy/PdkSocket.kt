/*
 * Manages one websocket per panel. openConnection builds a request from getUrl and a
 * PdkSocketListener whose open and close callbacks report state through updateState, then keeps
 * both the request and the listener. reconnect reuses them on a new socket while both are set.
 * Once the listener's close callback clears them, reconnect falls back to a full openConnection.
 * closeConnection asks the current socket, if any, to close.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.legacy

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.di.logOnDebug
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

internal class PdkSocket(
    val panelId: String,
    private val token: String,
    private val deviceRepository: DeviceRepository,
    private val externalScope: CoroutineScope,
    private val errorCallback: PDKLibrary.StatusCallback? = null,
    private val updateState: suspend (PdkSocket, Boolean) -> Unit
) {
    private var client: OkHttpClient = OkHttpClient.Builder().logOnDebug().build()
    private var webSocket: WebSocket? = null
    private var pdkSocketListener: PdkSocketListener? = null
    private var request: Request? = null

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
        private const val TAG = "PdkSocket"
    }

    fun openConnection() {
        Logger.d(
            tag = TAG,
            message = "Start socket connection for CloudNode with id = $panelId"
        )
        val request = Request.Builder()
            .url(getUrl())
            .build()

        val pdkSocketListener = PdkSocketListener(
            panelId = panelId,
            deviceRepository = deviceRepository,
            externalScope = externalScope,
            errorCallback = errorCallback,
            onOpen = { updateState(this, true) },
            onClose = {
                this.request = null
                this.pdkSocketListener = null
                updateState(this, false)
            }
        )

        webSocket = client.newWebSocket(request, pdkSocketListener)
        // Stored after newWebSocket so that reconnect can reuse the same request and listener.
        this.request = request
        this.pdkSocketListener = pdkSocketListener
    }

    fun closeConnection() {
        Logger.d(
            tag = TAG,
            message = "Close socket connection for CloudNode with id = $panelId"
        )
        // 1000 is the websocket normal-closure code; the call is skipped when no socket was ever
        // opened.
        webSocket?.close(NORMAL_CLOSURE_STATUS, null)
    }

    internal fun getUrl(): String {
        return "wss://panel-$panelId.sample-panels.example/socket.io/?token=$token&transport=websocket"
    }

    fun reconnect() {
        Logger.d(
            tag = TAG,
            message = "Try to reconnect."
        )
        // Both are set by openConnection and cleared by the listener's close callback.
        if (request != null && pdkSocketListener != null) {
            webSocket = client.newWebSocket(request = request!!, listener = pdkSocketListener!!)
        } else {
            openConnection()
        }
    }
}
