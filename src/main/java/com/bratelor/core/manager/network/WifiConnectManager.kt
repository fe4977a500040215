/*
 * Registers a connectivity callback limited to Wi-Fi transport and exposes its boolean status,
 * which stays false until the first Wi-Fi network is reported available.
 */
package com.bratelor.core.manager.network

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bratelor.core.util.ContextUtil
import io.reactivex.Flowable

internal class WifiConnectManager {

    /*
     * Properties
     */

    private var initialized = false

    private val connectionCallback = ConnectionChangeCallback("Wifi")

    val wifiStatusFlowable: Flowable<Boolean> = connectionCallback.connectionStatusFlowable

    /*
     * Initialize
     */

    internal fun initialize(context: Context) {
        // Guards against registering the same callback object a second time.
        if (initialized) {
            return
        }
        initialized = true

        val applicationContext = context.applicationContext

        // With Wi-Fi as the only transport, cellular networks do not affect this status.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager = ContextUtil.getConnectivityManager(applicationContext)

        connectivityManager.registerNetworkCallback(networkRequest, connectionCallback)
    }

}
