package com.bratelor.core.restclient.rx.transformer

import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.util.MaybeUtil
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer

/**
 * A [MaybeTransformer] that will check if the network is connected before trying to execute the operation.
 *
 * @property networkChangeManager The [NetworkChangeManager] that will provide re-connection events.
 * @property schedulerManager The [SchedulerManager] that will be used for operation thread switching.
 *
 * @param <T>                     The data type of the upstream.
 */
class AwaitNetworkThreadingMaybeTransformer<T>(
    private val networkChangeManager: NetworkChangeManager,
    private val schedulerManager: SchedulerManager
) : MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        // ioToMain wraps upstream first and the network gate wraps that result. Connectivity is
        // therefore checked at compose time, and the threaded source is subscribed only once the
        // network is connected.
        return MaybeUtil.ioToMain(upstream, schedulerManager)
            .compose(AwaitNetworkMaybeTransformer(networkChangeManager))
    }
}
