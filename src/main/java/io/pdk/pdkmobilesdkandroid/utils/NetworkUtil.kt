/*
 * Tracks whether a Wi-Fi or cellular network with internet capability is available and exposes
 * that as a Boolean StateFlow. Constructing an instance registers it with ConnectivityManager,
 * whose onAvailable and onLost callbacks set the flag, so the value reads false until the first
 * callback arrives.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkUtil(context: Context): ConnectivityManager.NetworkCallback() {

    companion object {
        private const val TAG = "NetworkUtil"
    }

    private val _networkFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
    
    /**
     * Transport types in one request are alternatives, so a network on either Wi-Fi or cellular
     * satisfies it.
     */
    private val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    init {
        connectivityManager.requestNetwork(request, this)
    }

    fun isNetworkConnected(): Boolean = _networkFlow.value

    val networkFlow: StateFlow<Boolean> get() = _networkFlow.asStateFlow()


    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Logger.d(TAG,"Network is available")
        // tryEmit on a MutableStateFlow always succeeds, and emitting a value equal to the current
        // one does not notify collectors again.
        _networkFlow.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Logger.d(TAG,"Network is lost")
        _networkFlow.tryEmit(false)
    }

}
