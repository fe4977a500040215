package com.bratelor.core.restclient.rx.util

import com.bratelor.core.manager.scheduler.SchedulerManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Convenience extension function to subscribe to an observable with the receiver and only specifying
 * the pieces of events in which the consumer is interested.
 *
 * @param next lambda to be invoked upon a new item (null if non being specified is fine)
 * @param error lambda to be invoked on error (null uses the default Rx error handler)
 * @param complete lambda to be invoked on complete (null if non being specified is fine)
 * @param subscribe lambda to be invoked when the observable is subscribed (used to perform actions on the disposable creation)
 * @deprecated RxJava Observables should be avoided in favor of RxJava Flowables
 */
@Deprecated(message = "Please use a Flowable instead.")
fun <T> Observable<T>.subscribeBy(next: ((T) -> Unit)? = null,
                                  error: ((Throwable) -> Unit)? = null,
                                  complete: (() -> Unit)? = null,
                                  subscribe: (Disposable) -> Unit) {
    // As with the single-call overload, this callback gets the disposable only after subscribing
    // has returned. An Observable that emits synchronously has already called next, complete or
    // error before it runs. Null next or complete lambdas ignore those events. A null error falls
    // back to the default Rx handler, so the error is still reported rather than dropped.
    subscribe.invoke(subscribeBy(next = next, error = error, complete = complete))
}

/**
 * Convenience extension function to subscribe to an observable with the receiver and only specifying
 * the pieces of events in which the consumer is interested.
 *
 * @param next lambda to be invoked upon a new item (null if non being specified is fine)
 * @param error lambda to be invoked on error (null uses the default Rx error handler)
 * @param complete lambda to be invoked on complete (null if non being specified is fine)
 * @return the disposable from subscribing to the specified observable
 * @deprecated RxJava Observables should be avoided in favor of RxJava Flowables
 */
@Deprecated(message = "Please use a Flowable instead.")
fun <T> Observable<T>.subscribeBy(next: ((T) -> Unit)? = null,
                                  error: ((Throwable) -> Unit)? = null,
                                  complete: (() -> Unit)? = null): Disposable = subscribe(
        { next?.invoke(it) },
        { ThrowableUtil.orDefaultRxHandler(error).invoke(it) },
        { complete?.invoke() }
)

/**
 * Subscribe on IO thread and emit results on main thread
 *
 * @param schedulerManager to be used to transform the observable
 * @deprecated RxJava Observables should be avoided in favor of RxJava Flowables
 */
@Deprecated(message = "Please use a Flowable instead.")
fun <T> Observable<T>.ioToMain(schedulerManager: SchedulerManager): Observable<T> =
        compose(schedulerManager.getIoToMainObservableTransformer())
