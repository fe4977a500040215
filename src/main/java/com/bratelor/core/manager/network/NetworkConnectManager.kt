/*
 * Registers a connectivity callback for networks with cellular or Wi-Fi transport and exposes its
 * connected stream, plus a stream that emits Unit whenever that status is true.
 */
package com.bratelor.core.manager.network

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bratelor.core.util.ContextUtil
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

internal class NetworkConnectManager {

    /*
     * Properties
     */

    private var initialized = false

    private val connectionCallback = ConnectionChangeCallback("Network")

    val networkStatusFlowable: Flowable<Boolean> = connectionCallback.connectionStatusFlowable
    /**
     * Because the source drops repeats, this emits once per false-to-true change, and once on
     * subscribe if the device is already connected.
     */
    val reconnectionFlowable: Flowable<Unit> = networkStatusFlowable
        .filter(ConnectedPredicate)
        .map(ConnectedToUnitFunction)

    /*
     * Initialize
     */

    internal fun initialize(context: Context) {
        if (initialized) {
            return
        }
        initialized = true

        // The application context is used, so the registration does not keep the passed context
        // itself.
        val applicationContext = context.applicationContext

        // Adding two transport types matches networks that have either one of them, not only
        // networks that have both.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager = ContextUtil.getConnectivityManager(applicationContext)

        connectivityManager.registerNetworkCallback(networkRequest, connectionCallback)
    }

    private object ConnectedPredicate : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return t == true
        }
    }

    private object ConnectedToUnitFunction : Function<Boolean, Unit> {
        override fun apply(t: Boolean) = Unit
    }

}
