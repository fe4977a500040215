package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer

/**
 * A [MaybeTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 *
 * @param <T>                     The data type of the upstream.
 */
class AwaitNetworkMaybeTransformer<T>(private val networkChangeManager: NetworkChangeManager): MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        // Checked once, when compose calls apply, not again for each subscription.
        if (networkChangeManager.isNetworkConnected()) {
            return upstream
        }

        // Upstream starts only after the first reconnection event; if the flowable completes
        // without one, firstOrError emits NoSuchElementException.
        return networkChangeManager.reconnectionFlowable
            .firstOrError()
            .flatMapMaybe { upstream }
    }
}
