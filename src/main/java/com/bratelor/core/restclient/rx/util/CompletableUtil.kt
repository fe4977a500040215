/*
 * Extension functions that chain, gate, thread and subscribe Completables. The chaining helpers
 * use defer, so the next source is built only when it is subscribed, after this Completable
 * completes. The await helpers hold this Completable back until a condition on other Flowables
 * holds, and only then subscribe to it. The threading and network helpers pass the Completable
 * through transformers taken from the given managers, while the subscribe helpers end a chain. The
 * CompletableUtil object repeats two of the extensions as plain functions.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.delay.DelayManager
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkAwaitManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import org.reactivestreams.Publisher

fun Completable.subscribeBy(
    complete: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    subscribe: (Disposable) -> Unit
) {
    // Subscribes at once and hands the resulting Disposable to the callback instead of returning
    // it.
    return subscribe.invoke(subscribeBy(complete = complete, error = error))
}

fun Completable.subscribeBy(
    complete: (() -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null
): Disposable {
    // A null complete callback makes completion a no-op, and a null error callback falls back to
    // whatever orDefaultRxHandler supplies.
    return subscribe(
        Action { complete?.invoke() },
        Consumer { error.orDefaultRxHandler().invoke(it) }
    )
}

fun Completable.andDefer(action: () -> Completable): Completable {
    // The action is called only when the deferred source is subscribed, which happens after this
    // completes, so it never runs if this fails.
    return this.andThen(Completable.defer { action() })
}

fun <T> Completable.andDeferMaybe(action: () -> Maybe<T>) = this.andThen(Maybe.defer { action() })
fun <T> Completable.andDeferPublisher(action: () -> Publisher<T>) = this.andThen(Flowable.defer { action() })
fun <T> Completable.andDeferSingle(action: () -> Single<T>) = this.andThen(Single.defer { action() })

fun Completable.andSubscribeTo(other: Flowable<*>): Completable {
    // The two run at the same time. The other Flowable's items are dropped and its errors are
    // swallowed, so the result completes only once both have completed.
    return this.mergeWith(other.ignoreElements().onErrorComplete())
}

/**
 * Waits until the predicate on the latest values of both sources is true, then continues with this Completable.
 */
fun <R1, R2> Completable.await(
    source1: Flowable<R1>,
    source2: Flowable<R2>,
    predicate: (R1, R2) -> Boolean
): Completable {
    // combineLatest emits only after both sources have emitted at least once. firstOrError takes
    // the first true and cancels the sources. If they end without ever producing true, the result
    // fails with NoSuchElementException.
    return Flowable.combineLatest(
        source1,
        source2,
        BiFunction { t1: R1, t2: R2 -> predicate(t1, t2) })
        .filter(IsTruePredicate)
        .firstOrError()
        .flatMapCompletable { this }
}

fun Completable.awaitForeground(appForegroundManager: AppForegroundManager): Completable {
    // Whatever value foregroundedFlowable emits first releases the receiver. If the flowable ends
    // without emitting, the result fails.
    return appForegroundManager.foregroundedFlowable
        .firstOrError()
        .flatMapCompletable { this }
}

fun Completable.awaitNetwork(networkAwaitManager: NetworkAwaitManager): Completable =
    compose(networkAwaitManager.awaitNetworkCompletableTransformer)

fun Completable.awaitNetworkWithThreading(networkAwaitManager: NetworkAwaitManager): Completable =
    compose(networkAwaitManager.getAwaitNetworkThreadingCompletableTransformer())

/**
 * Uses the network status and foreground emissions from the provided managers
 * to wait for the network to be connected and app to be in the foregrounded
 * status
 */
fun Completable.awaitNetworkAndForeground(
    appForegroundManager: AppForegroundManager,
    networkChangeManager: NetworkChangeManager
): Completable {
    // For example, FOREGROUNDED with false is filtered out. When the network then reports true,
    // the combined value becomes true, and this Completable is subscribed once.
    return this.await(
        appForegroundManager.foregroundStateFlowable,
        networkChangeManager.networkStatusFlowable,
        ForegroundAndNetworkCombiner
    )
}

fun Completable.delayActivation(
    delayManager: DelayManager,
    signal: CompletableSubject
): Completable =
    compose(delayManager.getDelayActivationCompletableTransformer(signal))

fun Completable.forceSubscribeOnThreadTransformer(schedulerManager: SchedulerManager): Completable =
    compose(schedulerManager.forceSubscribeOnThreadCompletableTransformer)

fun Completable.ioToMain(schedulerManager: SchedulerManager): Completable =
    compose(schedulerManager.ioToMainCompletableTransformer)

fun Completable.onIo(schedulerManager: SchedulerManager): Completable =
    compose(schedulerManager.ioCompletableTransformer)

fun Completable.toIo(schedulerManager: SchedulerManager): Completable =
    compose(schedulerManager.toIoCompletableTransformer)

fun Completable.toMain(schedulerManager: SchedulerManager): Completable =
    compose(schedulerManager.mainCompletableTransformer)

fun List<Completable>.merge(): Completable {
    // All sources are subscribed at once. The first error disposes the rest, and an empty list
    // completes immediately.
    return Completable.merge(this)
}

fun List<Completable>.mergeDelayError(): Completable {
    // Unlike merge, an error waits until every other source has finished before it is reported.
    return Completable.mergeDelayError(this)
}

/**
 * Both functions delegate unchanged to the extensions of the same names, renaming the subscribeBy
 * callbacks to onComplete and onError.
 */
object CompletableUtil {
    fun ioToMain(completable: Completable, schedulerManager: SchedulerManager) = completable.ioToMain(schedulerManager)
    fun subscribeBy(completable: Completable, onComplete: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
        completable.subscribeBy(complete = onComplete, error = onError)
}
