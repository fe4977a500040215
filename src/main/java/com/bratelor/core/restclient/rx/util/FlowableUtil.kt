/*
 * Adds RxJava 2 Flowable extensions that wrap subscription, move work between schedulers, hold off
 * subscription until the app is in the foreground or the network is up, and share or merge
 * streams. Most of them hand a transformer from a manager object to compose, so the threading and
 * waiting behaviour lives in those managers. The await-style functions reduce a gating stream to
 * its first matching value and only then subscribe to the receiver. FlowableUtil offers three of
 * them as ordinary functions on an object.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.delay.DelayManager
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkAwaitManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit

/**
 * A null next or complete handler turns that signal into a no-op, while the error handler always
 * goes through orDefaultRxHandler, so subscribe always gets an error consumer.
 */
fun <T> Flowable<T>.subscribeBy(
    next: ((T) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    complete: (() -> Unit)? = null
): Disposable =
    subscribe(
        Consumer { next?.invoke(it) },
        Consumer { error.orDefaultRxHandler()(it) },
        Action { complete?.invoke() }
    )

/**
 * Passes the Disposable to the subscribe callback instead of returning it.
 */
fun <T> Flowable<T>.subscribeBy(
    next: ((T) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    complete: (() -> Unit)? = null,
    subscribe: (Disposable) -> Unit
) {
    subscribe(subscribeBy(next, error, complete))
}

fun <T> Flowable<T>.onIo(schedulerManager: SchedulerManager): Flowable<T> = compose(schedulerManager.getIoFlowableTransformer())

fun <T> Flowable<T>.toMain(schedulerManager: SchedulerManager): Flowable<T> = compose(schedulerManager.getMainFlowableTransformer())

fun <T> Flowable<T>.toIo(schedulerManager: SchedulerManager): Flowable<T> = compose(schedulerManager.getToIoFlowableTransformer())

fun <T> Flowable<T>.ioToMain(schedulerManager: SchedulerManager): Flowable<T> = compose(schedulerManager.getIoToMainFlowableTransformer())

fun <T> Flowable<T>.andSubscribeTo(other: Flowable<*>): Flowable<T> {
    // The other flowable's items are dropped and its errors become completion, so it can never
    // fail the merged stream, which completes once both sources complete.
    return this.mergeWith(other.ignoreElements().onErrorComplete())
}

fun <T> Flowable<T>.andSubscribeTo(other: Completable): Flowable<T> {
    return this.mergeWith(other.onErrorComplete())
}

// Subscribes to this flowable once the predicate first holds for the latest values of both sources.
fun <T, R1, R2> Flowable<T>.await(
    source1: Flowable<R1>,
    source2: Flowable<R2>,
    predicate: (R1, R2) -> Boolean
): Flowable<T> {
    // combineLatest emits only after both sources have emitted once, and firstOrError takes the
    // first true result. If both sources finish before that, the result fails with
    // NoSuchElementException and the receiver is never subscribed.
    return Flowable.combineLatest(source1, source2, BiFunction { left, right ->
        predicate(left, right)
    })
        .filter { isTriggered -> isTriggered }
        .firstOrError()
        .flatMapPublisher { this@await }
}

fun <T> Flowable<T>.awaitForeground(appForegroundManager: AppForegroundManager): Flowable<T> {
    // The receiver is subscribed only after the first item of foregroundedFlowable, and an empty
    // completion of that flowable becomes an error.
    return appForegroundManager.foregroundedFlowable.firstOrError().flatMapPublisher { this }
}

fun <T> Flowable<T>.awaitNetwork(networkAwaitManager: NetworkAwaitManager): Flowable<T> {
    return compose(networkAwaitManager.getAwaitNetworkFlowableTransformer())
}

fun <T> Flowable<T>.awaitNetworkWithThreading(networkAwaitManager: NetworkAwaitManager): Flowable<T> {
    return compose(networkAwaitManager.getAwaitNetworkThreadingFlowableTransformer())
}

fun <T> Flowable<T>.awaitNetworkAndForeground(
    appForegroundManager: AppForegroundManager,
    networkChangeManager: NetworkChangeManager
): Flowable<T> {
    // For example, (FOREGROUNDED, false) keeps waiting and (FOREGROUNDED, true) subscribes. Later
    // changes have no effect, because only the first match counts.
    return await(
        appForegroundManager.foregroundStateFlowable,
        networkChangeManager.networkStatusFlowable
    ) { appForegroundState, isNetworkEnabled ->
        isNetworkEnabled && appForegroundState == AppForegroundManager.AppForegroundState.FOREGROUNDED
    }
}

fun <T> Flowable<Flowable<T>>.unwrap(): Flowable<T> {
    return flatMap { it }
}

/**
 * replay keeps the last cachedValueCount items for late subscribers. refCount disconnects upstream
 * only after the last subscriber has been gone for unsubscriptionDelayMs on the scheduler, so a
 * quick resubscribe reuses the connection.
 */
fun <T> Flowable<T>.shareWithCacheAndDelay(
    cachedValueCount: Int,
    unsubscriptionDelayMs: Long,
    scheduler: Scheduler
): Flowable<T> = replay(cachedValueCount).refCount(unsubscriptionDelayMs, TimeUnit.MILLISECONDS, scheduler)

/**
 * Completes on the first item, and errors if the flowable completes empty.
 */
fun <T> Flowable<T>.completeAfterFirst(): Completable {
    return firstOrError().ignoreElement()
}

fun <T> Flowable<T>.doAfterSubscribe(action: () -> Unit): Flowable<T> {
    // mergeWith subscribes the receiver first, so the action runs just after; an exception from it
    // fails the merged stream.
    return this.mergeWith(Completable.fromAction(action))
}

fun <T> Flowable<T>.delayActivation(delayManager: DelayManager, signal: CompletableSubject): Flowable<T> {
    return this.compose(delayManager.getDelayActivationFlowableTransformer(signal))
}

fun <T> Flowable<T>.forceSubscribeOnThreadTransformer(schedulers: SchedulerManager): Flowable<T> {
    return compose(schedulers.getForceSubscribeOnThreadFlowableTransformer())
}

object FlowableUtil {
    fun <T> doAfterSubscribe(flowable: Flowable<T>, action: () -> Unit) = flowable.doAfterSubscribe(action)
    fun <T> ioToMain(flowable: Flowable<T>, schedulerManager: SchedulerManager) = flowable.ioToMain(schedulerManager)
    fun <T> unwrap(flowable: Flowable<Flowable<T>>) = flowable.unwrap()
}
