/*
 * Exposes connectivity and Wi-Fi status streams by forwarding those of two internal managers, and
 * starts both of them once through initialize.
 */
package com.bratelor.core.manager.network

import android.content.Context
import io.reactivex.Flowable

/**
 * A Facade referencing information about the connectivity state of a device.
 */
class NetworkChangeManager internal constructor() {

    /*
     * Properties
     */

    private var initialized = false

    private val connectManager = NetworkConnectManager()
    private val wifiConnectManager = WifiConnectManager()

    val networkStatusFlowable: Flowable<Boolean> = connectManager.networkStatusFlowable

    val reconnectionFlowable: Flowable<Unit> = connectManager.reconnectionFlowable

    val wifiStatusFlowable: Flowable<Boolean> = wifiConnectManager.wifiStatusFlowable

    /**
     * blockingFirst returns right away with the replayed current value of the behavior processor;
     * before initialize that value is the default false.
     */
    fun isNetworkConnected(): Boolean = networkStatusFlowable.blockingFirst()

    /*
     * Initialize
     */

    internal fun initialize(context: Context) {
        // A repeat call returns early, so this object never registers the callbacks twice.
        if (initialized) {
            return
        }
        initialized = true

        /*
         * Initialize the network status managers
         */

        wifiConnectManager.initialize(context)
        connectManager.initialize(context)
    }

}
