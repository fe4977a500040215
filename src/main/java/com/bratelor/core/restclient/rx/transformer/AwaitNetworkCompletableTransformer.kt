package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

/**
 * A [CompletableTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 */
class AwaitNetworkCompletableTransformer(private val networkChangeManager: NetworkChangeManager) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        // Checked once, when compose calls apply, not again for each subscription.
        if (networkChangeManager.isNetworkConnected()) {
            return upstream
        }

        // Upstream starts only after the first reconnection event; if the flowable completes
        // without one, firstOrError emits NoSuchElementException.
        return networkChangeManager.reconnectionFlowable
            .firstOrError()
            .flatMapCompletable { upstream }
    }
}
