/*
 * Watches for internet-capable networks through one ConnectivityManager callback and turns network
 * loss into a local "NetworkLost" broadcast. The callback is kept in a singleton field. That field
 * makes register a no-op while a callback exists, and lets unregister remove the callback and
 * clear the field so a later register starts fresh. Only loss is broadcast; a network becoming
 * available is just logged.
 */
package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.residentportal.common.printLoge

object ConnectivityReceiver {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun register(context: Context) {

        // This guard prevents registering a second callback, which would send duplicate
        // broadcasts.
        if (networkCallback != null) {
            return
        }

        //connectivity manager service
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //network request builder
        val networkRequest: NetworkRequest =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        //create instance of network callback
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // onLost is called for each matching network. It can therefore fire while another
            // internet-capable network is still connected.
            override fun onLost(network: Network) {
                super.onLost(network)
                printLoge(this, "NetworkCallback: network lost")
                //network connection lost, send broadcast
                val mIntent = Intent("NetworkLost")
                // The callback keeps the Context that was passed to register for as long as the
                // callback stays registered.
                LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                printLoge(this, "NetworkCallback: network available")

            }
        }

        //register for network state changes
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // The field is set only after registerNetworkCallback returns. If registration throws, the
        // field stays null and register can be tried again.
        ConnectivityReceiver.networkCallback = networkCallback
    }

    fun unregister(context: Context) {
        //connectivity manager service
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //unregister
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered. Ignoring it lets unregister be called repeatedly.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } catch (exception: IllegalArgumentException) {
            //Ignore it here
        }

        // The field is cleared in every case, so the next register creates and registers a new
        // callback.
        networkCallback = null
    }
}
