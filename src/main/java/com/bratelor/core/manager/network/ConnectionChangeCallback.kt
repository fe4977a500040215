/*
 * Turns ConnectivityManager callbacks into a boolean connected stream by keeping the networks
 * currently reported available in a concurrent set. True is pushed when the first network appears
 * and false when the last one is lost. The processor starts at false, and distinctUntilChanged
 * hides repeated values from subscribers.
 */
package com.bratelor.core.manager.network

import android.net.ConnectivityManager
import android.net.Network
import com.bratelor.core.util.SetUtil
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

/**
 * Internal to BrateLor Android Core
 */
internal class ConnectionChangeCallback(
    private val loggingLabel: String
) : ConnectivityManager.NetworkCallback() {

    private val activeNetworks: MutableSet<Network> = SetUtil.concurrentSetOf()

    private val statusProcessor = BehaviorProcessor
        .createDefault(false)
        .toSerialized()

    val connectionStatusFlowable: Flowable<Boolean> = statusProcessor
        .onBackpressureBuffer()
        .distinctUntilChanged()

    private var connected = false

    /*
     * Overridden functions
     */

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        // The size check runs before add, so a repeated onAvailable for a network already in the
        // set pushes nothing.
        if (activeNetworks.size == 0) {
            updateStatus(true)
        }

        activeNetworks.add(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        activeNetworks.remove(network)

        if (activeNetworks.size == 0) {
            updateStatus(false)
        }
    }

    /*
     * Private functions
     */

    private fun updateStatus(connected: Boolean) {
        if (connected != this.connected) {
            Timber.i("$loggingLabel Status Changed: $connected")
        }
        // The value is emitted even when unchanged; only the log line depends on the previous
        // value.
        statusProcessor.onNext(connected)
        this.connected = connected
    }
}
