package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.util.CompletableUtil
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

/**
 * A [CompletableTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 * @property schedulerManager The [SchedulerManager] that will be used for operation thread switching.
 */
class AwaitNetworkThreadingCompletableTransformer(
    private val networkChangeManager: NetworkChangeManager,
    private val schedulerManager: SchedulerManager
) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        // ioToMain wraps upstream first and the network gate wraps that result. Connectivity is
        // therefore checked at compose time, and the threaded source is subscribed only once the
        // network is connected.
        return CompletableUtil.ioToMain(upstream, schedulerManager)
            .compose(AwaitNetworkCompletableTransformer(networkChangeManager))
    }
}
