package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * A [SingleTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 *
 * @param <T>                     The data type of the upstream.
 */
class AwaitNetworkSingleTransformer<T>(private val networkChangeManager: NetworkChangeManager) : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        // Checked once, when compose calls apply, not again for each subscription.
        if (networkChangeManager.isNetworkConnected()) {
            return upstream
        }

        // Upstream starts only after the first reconnection event; if the flowable completes
        // without one, firstOrError emits NoSuchElementException.
        return networkChangeManager.reconnectionFlowable
            .firstOrError()
            .flatMap { upstream }
    }
}
