package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * A [FlowableTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 *
 * @param <T>                     The data type of the upstream.
 */
class AwaitNetworkFlowableTransformer<T>(private val networkChangeManager: NetworkChangeManager) : FlowableTransformer<T, T> {
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        // Checked once, when compose calls apply, not again for each subscription.
        if (networkChangeManager.isNetworkConnected()) {
            return upstream
        }

        // Upstream starts only after the first reconnection event; if the flowable completes
        // without one, firstOrError emits NoSuchElementException.
        return networkChangeManager.reconnectionFlowable
            .firstOrError()
            .flatMapPublisher { upstream }
    }
}
