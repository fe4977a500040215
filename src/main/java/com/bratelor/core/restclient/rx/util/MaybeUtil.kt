package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.delay.DelayManager
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkAwaitManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.CompletableSubject

/**
 * Convenience extension function to subscribe to a maybe with the receiver and only specifying
 * the pieces of events in which the consumer is interested.
 *
 * @param success lambda to be invoked on success (null if non being specified is fine)
 * @param error lambda to be invoked on error (null uses the default Rx error handler)
 * @param complete lambda to be invoked on complete (null if non being specified is fine)
 * @param subscribe lambda to be invoked when the Maybe is subscribed (used to perform actions on the disposable creation)
 */
fun <T> Maybe<T>.subscribeBy(success: ((T) -> Unit)? = null,
                             error: ((Throwable) -> Unit)? = null,
                             complete: (() -> Unit)? = null,
                             subscribe: (Disposable) -> Unit) {
    // The disposable reaches this callback only after the subscription has started, so a Maybe
    // that finishes synchronously has already delivered its event when the callback runs.
    subscribe.invoke(subscribeBy(success = success, error = error, complete = complete))
}

/**
 * Convenience extension function to subscribe to a maybe with the receiver and only specifying
 * the pieces of events in which the consumer is interested.
 *
 * @param success lambda to be invoked on success (null if non being specified is fine)
 * @param error lambda to be invoked on error (null uses the default Rx error handler)
 * @param complete lambda to be invoked on complete (null if non being specified is fine)
 * @return the disposable from subscribing to the specified maybe
 */
fun <T> Maybe<T>.subscribeBy(success: ((T) -> Unit)? = null,
                             error: ((Throwable) -> Unit)? = null,
                             complete: (() -> Unit)? = null): Disposable = subscribe(
        { success?.invoke(it) },
        { ThrowableUtil.orDefaultRxHandler(error).invoke(it) },
        { complete?.invoke() }
)

/**
 * combineLatest emits nothing until both sources have emitted at least once. The receiver is
 * subscribed once, on the first pair that satisfies the predicate. Later changes in the sources do
 * not affect it. If the combined stream ends before any pair matches, the result errors with
 * NoSuchElementException and the receiver never runs.
 */
fun <T, R1, R2> Maybe<T>.await(source1: Flowable<R1>,
                               source2: Flowable<R2>,
                               predicate: (R1, R2) -> Boolean): Maybe<T> =
        Flowable
                .combineLatest(source1, source2, BiFunction(predicate))
                .filter { it } // Predicate
                .firstOrError() // Wait for first valid element
                .flatMapMaybe { this } // Perform final operation

/**
 * Any first item from foregroundedFlowable starts the receiver, whatever its value. An empty
 * completion errors with NoSuchElementException instead.
 */
fun <T> Maybe<T>.awaitForeground(appForegroundManager: AppForegroundManager): Maybe<T> =
        appForegroundManager.foregroundedFlowable
                .firstOrError()
                .flatMapMaybe { this }

fun <T> Maybe<T>.awaitNetwork(networkAwaitManager: NetworkAwaitManager): Maybe<T> =
        compose(networkAwaitManager.getAwaitNetworkMaybeTransformer())

fun <T> Maybe<T>.awaitNetworkWithThreading(networkAwaitManager: NetworkAwaitManager): Maybe<T> =
        compose(networkAwaitManager.getAwaitNetworkThreadingMaybeTransformer())


/**
 * Both conditions must hold in the same latest pair. With the network up but the app not
 * FOREGROUNDED, for example, the receiver keeps waiting.
 */
fun <T> Maybe<T>.awaitNetworkAndForeground(appForegroundManager: AppForegroundManager,
                                           networkChangeManager: NetworkChangeManager): Maybe<T> =
        await(appForegroundManager.foregroundStateFlowable,
                networkChangeManager.networkStatusFlowable) { appForegroundState, networkAvailable ->
            networkAvailable && appForegroundState == AppForegroundManager.AppForegroundState.FOREGROUNDED
        }


fun <T> Maybe<T>.delayActivation(delayManager: DelayManager,
                                 signal: CompletableSubject): Maybe<T> = compose(
        delayManager.getDelayActivationMaybeTransformer(signal)
)

fun <T> Maybe<T>.forceSubscribeOnThreadTransformer(schedulerManager: SchedulerManager): Maybe<T> =
        compose(schedulerManager.getForceSubscribeOnThreadMaybeTransformer<T>())

fun <T> Maybe<T>.ioToMain(schedulerManager: SchedulerManager): Maybe<T> =
        compose(schedulerManager.getIoToMainMaybeTransformer())

fun <T> Maybe<T>.onIo(schedulerManager: SchedulerManager): Maybe<T> =
        compose(schedulerManager.getIoMaybeTransformer())

fun <T> Maybe<T>.toIo(schedulerManager: SchedulerManager): Maybe<T> =
        compose(schedulerManager.getToIoMaybeTransformer())

fun <T> Maybe<T>.toMain(schedulerManager: SchedulerManager): Maybe<T> =
        compose(schedulerManager.getMainMaybeTransformer())

/**
 * Unwrap the inner [Maybe] resulting in a single [Maybe] with the item.
 *
 * @return the unwrapped maybe
 */
fun <T> Maybe<Maybe<T>>.unwrap() = flatMap { it }

object MaybeUtil {
    fun <T> ioToMain(maybe: Maybe<T>, schedulerManager: SchedulerManager) = maybe.ioToMain(schedulerManager)
    fun <T> unwrap(maybe: Maybe<Maybe<T>>) = maybe.unwrap()
}
