/*
 * Runs asynchronous requests without duplicates. A pushed input is dropped while an equal input is
 * still pending. Otherwise the input is mapped to a Single whose success or error is wrapped in a
 * QueueResult. Each result clears its input from the pending set, goes to the optional callback,
 * then is broadcast to listeners on the io scheduler.
 */
package com.bratelor.core.manager.queue

import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.rx.util.FlowableUtil
import com.bratelor.core.util.SetUtil
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

class QueueManager<T, R>(schedulerManager: SchedulerManager,
                         private val requestProvider: (T) -> Single<R>,
                         private val resultAction: ((QueueResult<T, R>) -> Unit)? = null) {
    private val inFlight: MutableSet<T> = SetUtil.concurrentSetOf()

    private val requestProcessor: FlowableProcessor<T> = PublishProcessor.create<T>().toSerialized()
    private val resultProcessor: FlowableProcessor<QueueResult<T, R>> = PublishProcessor.create<QueueResult<T, R>>().toSerialized()

    /**
     * Turning errors into results keeps one failing request from terminating this shared
     * subscription, which serves every later push.
     */
    private val subscription = requestProcessor
            .filter { !inFlight.contains(it) }
            .doOnNext { inFlight.add(it) }
            .flatMapSingle { input ->
                requestProvider(input)
                        .map { QueueResult.Success(input, it) as QueueResult<T, R> }
                        .onErrorReturn { QueueResult.Error(input, it) }
            }.observeOn(schedulerManager.io)
            .subscribe {
                // Removed before the callback and listeners run, so pushing the same input again
                // from them is not filtered out.
                inFlight.remove(it.input)
                resultAction?.invoke(it)
                resultProcessor.onNext(it)
            }

    fun destroy() {
        subscription.dispose()
    }

    fun listenForUpdates(): Flowable<QueueResult<T, R>> {
        return resultProcessor.hide()
    }

    fun pushRequest(input: T) {
        requestProcessor.onNext(input)
    }

    /**
     * All inputs share one result stream. Results are therefore matched by filterWith when given,
     * otherwise by equality with input.
     */
    fun requestAndListenForUpdates(input: T, filterWith: ((T) -> Boolean)? = null): Flowable<QueueResult<T, R>> {
        return FlowableUtil.doAfterSubscribe(listenForUpdates()) { pushRequest(input) }
                .filter { filterWith?.invoke(it.input) ?: (it.input == input) }
    }
}
