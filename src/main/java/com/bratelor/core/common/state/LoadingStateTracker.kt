/*
 * Tracks, per key, the loading state of data that is refreshed through a shared request queue and
 * kept current by server-sent events. Callers push Request objects, and the lazily built
 * QueueManager turns each one into a Result. Cache updates are applied, and every QueueResult is
 * checked for automatic retry and mapped by resultToLoadingState into a LoadingState<Unit>.
 * getUpdates builds one shared Flowable per key. While subscribed, that Flowable also watches
 * network status and the SSE connection and event streams, and pushes ConnectionChange requests so
 * the state is recomputed. Per-key maps record network availability, whether retry is allowed and
 * whether a NetworkUpdate has ever succeeded.
 */
package com.bratelor.core.common.state

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkAwaitManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.queue.QueueManager
import com.bratelor.core.manager.queue.QueueResult
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.manager.sse.rx.SseFlowable
import com.bratelor.core.manager.sse.tracker.SseEventTracker
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.ExponentialBackoffFlowable
import com.bratelor.core.restclient.rx.util.andSubscribeTo
import com.bratelor.core.restclient.rx.util.asSmartClientError
import com.bratelor.core.restclient.rx.util.doAfterSubscribe
import com.bratelor.core.restclient.rx.util.forceSubscribeOnThreadTransformer
import com.bratelor.core.restclient.rx.util.shareWithCacheAndDelay

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * NetworkUpdate requests go to networkUpdateHandler and Custom requests to customUpdateHandler.
 * The optional handlers are skipped when null, or replaced by a NoCacheChange result. When
 * retryErrorPredicate is set, it replaces the built-in error classification in shouldRetry.
 */
class LoadingStateTracker<K : Any>(
    private val sseConnectManager: SseConnectManager,
    private val networkChangeManager: NetworkChangeManager,
    private val appForegroundManager: AppForegroundManager,
    private val schedulerManager: SchedulerManager,
    private val networkUpdateHandler: (Request.NetworkUpdate<K>) -> Single<Result>,
    private val cacheUpdateHandler: (Result.CacheUpdate<*>) -> Unit,
    private val sseFlowableFactory: (K) -> List<SseFlowable<out Event<*>>>,
    private val eventHandler: (K, Event<*>) -> Unit,
    private val customUpdateHandler: ((Request.Custom<K, *>) -> Single<Result>)? = null,
    private val queueResultHandler: ((QueueResult<Request<K>, Result>) -> Unit)? = null,
    private val clearSseFlowablesHandler: ((K) -> Unit)? = null,
    private val retryErrorPredicate: ((K, Throwable) -> Boolean)? = null,
    private val shouldAwaitForeground: (Request<K>) -> Boolean = { true }
) {

    // keys whose failed requests may be retried automatically
    private val retryEnabled: MutableMap<K, Boolean> = ConcurrentHashMap()

    // Last network status seen for a key. It is absent until the first status arrives, and only an
    // explicit false makes resultToLoadingState report NoNetwork.
    private val networkAvailable: MutableMap<K, Boolean> = ConcurrentHashMap()

    // One shared state stream per key, built on the first getUpdates call and reused by every
    // later caller for that key; entries are not removed here.
    private val sharedUpdates: MutableMap<K, Flowable<LoadingState<Unit>>> = ConcurrentHashMap()

    private val networkAwaitManager = NetworkAwaitManager(networkChangeManager, schedulerManager)

    // Built on first use, so the queue exists only once a request is pushed or updates are
    // requested.
    private val queueManager by lazy(::createQueueManager)

    // At most one backoff subscription per failing request. Requests are data classes, so two
    // equal NetworkUpdate(key) instances share one entry.
    private val retryDisposables: MutableMap<Request<K>, Disposable> = ConcurrentHashMap()

    // trackers
    private val sseEventTrackers: MutableMap<K, SseEventTracker> = ConcurrentHashMap()

    // The instance lock, also held by getUpdates and handleAutomaticRetryIfNecessary, keeps two
    // threads from creating separate trackers for the same key.
    @Synchronized
    fun getSseEventTracker(key: K): SseEventTracker = sseEventTrackers.getOrPut(key) {
        SseEventTracker(sseConnectManager)
    }

    // Per-key record of whether a NetworkUpdate has succeeded. It is updated under its own monitor
    // in resultToLoadingState and read without that monitor in the network status handler.
    private val dataStates: MutableMap<K, DataState> = ConcurrentHashMap()

    // The first function turns a request into a Single of Result. Loading, PendingState and
    // ConnectionChange complete at once with NoCacheChange, as does Custom when no custom handler
    // was given. The second function sends each QueueResult to retry handling.
    private fun createQueueManager(): QueueManager<Request<K>, Result> = QueueManager(
        schedulerManager,
        { request: Request<K> ->
            val update: Single<Result> = when (request) {
                is Request.NetworkUpdate -> networkUpdateHandler(request)
                is Request.Custom<K, *> -> customUpdateHandler?.invoke(request) ?: Single.just(Result.NoCacheChange)
                else -> Single.just(Result.NoCacheChange)
            }
            // The cache update is applied as a side effect on success, before the result is passed
            // downstream of this Single.
            update.doOnSuccess { result ->
                if (result is Result.CacheUpdate<*>) {
                    cacheUpdateHandler(result)
                }
            }
        },
        { result: QueueResult<Request<K>, Result> -> handleAutomaticRetryIfNecessary(result) }
    )

    // Stops every backoff for the key, whatever the request type. Matching entries are collected
    // into a list first, so removal does not happen during the map iteration.
    private fun cancelPendingRetries(key: K) {
        retryDisposables.entries
            .filter { it.key.key == key }
            .forEach { entry ->
                val request = entry.key
                retryDisposables[request]?.dispose()
                retryDisposables.remove(request)
            }
    }

    // failures that shouldRetry rejects are retried with exponential backoff while the key is subscribed
    @Synchronized
    private fun handleAutomaticRetryIfNecessary(result: QueueResult<Request<K>, Result>) {
        val request = result.input
        val key = request.key
        // A success ends any backoff still running for that exact request.
        if (result is QueueResult.Success) {
            retryDisposables[request]?.dispose()
            retryDisposables.remove(request)
        } else if (result is QueueResult.Error && !shouldRetry(key, result.error) && retryEnabled[key] == true) {
            // Retry starts only for errors where shouldRetry returns false (for example a Network
            // error or Http 500), and only while retryEnabled is true for the key. An existing
            // backoff for the same request is left running rather than starting a second one.
            if (retryDisposables[request] == null) {
                // Each emission pushes the same request back onto the queue. Its next result
                // returns to this method, which either ends the backoff or leaves it running.
                retryDisposables[request] = ExponentialBackoffFlowable
                    .create(Long.MAX_VALUE, 1L, 60L, TimeUnit.SECONDS, schedulerManager.computation)
                    .subscribe { pushRequest(request) }
            }
        }
    }

    private fun resultToLoadingState(result: QueueResult<Request<K>, Result>): LoadingState<Unit> {
        // dataState is tracked per key. It becomes Loaded after the first successful
        // NetworkUpdate for that key and never goes back.
        val key = result.input.key
        // The read and write of the key's DataState happen under one lock, so concurrent results
        // cannot lose the Loaded transition.
        val dataState = synchronized(dataStates) {
            result.toDataState(dataStates[key] ?: DataState.Loading).also { dataStates[key] = it }
        }
        return when {
            // Being offline overrides everything, including errors: a failed NetworkUpdate while
            // networkAvailable is false still yields NoNetwork.
            networkAvailable[key] == false -> LoadingState.NoNetwork(Unit)
            else -> when (result) {
                is QueueResult.Success -> {
                    val sseConnected = getSseEventTracker(key).isSseConnected
                    // A successful NetworkUpdate shows Loaded only while SSE is connected.
                    // ConnectionChange and Custom show NoStreamingConnection once data has loaded
                    // and SSE is down; otherwise they show what the stored DataState converts to.
                    when (result.input) {
                        is Request.Loading<K> -> LoadingState.Loading()
                        is Request.NetworkUpdate<K> ->
                            if (!sseConnected) LoadingState.NoStreamingConnection(Unit) else LoadingState.Loaded(Unit)
                        is Request.PendingState<K> -> LoadingState.Pending(Unit)
                        is Request.ConnectionChange<K> ->
                            when {
                                dataState == DataState.Loaded && !sseConnected -> LoadingState.NoStreamingConnection(Unit)
                                else -> dataState.toLoadingState()
                            }
                        else -> when {
                            dataState == DataState.Loaded && !sseConnected -> LoadingState.NoStreamingConnection(Unit)
                            else -> dataState.toLoadingState()
                        }
                    }
                }
                is QueueResult.Error -> {
                    val error = result.error.asSmartClientError()
                    // The same shouldRetry result marks the error as terminal. Http 404 gives
                    // isTerminal true and no automatic retry, while a Network error gives false
                    // and is retried with backoff.
                    LoadingState.Error(Unit, error, shouldRetry(key, error))
                }
            }
        }
    }

    fun <T : Any> getUpdates(
        key: K,
        isInMemory:  () -> Boolean,
        cache: () -> T
    ): Flowable<LoadingState<T>> {
        // Holding the instance lock makes building and storing the per-key stream atomic, so
        // concurrent first calls for one key receive the same Flowable.
        val updates = synchronized(this) {
            sharedUpdates.getOrPut(key) {
                // On subscription the key's SSE sources are installed before queue results flow.
                // On disposal they are cleared and the optional handler is told.
                Completable
                    .fromAction { getSseEventTracker(key).setSseFlowables(sseFlowableFactory(key)) }
                    .doOnDispose {
                        getSseEventTracker(key).clearSseFlowables()
                        clearSseFlowablesHandler?.invoke(key)
                    }
                    .andThen(queueManager.listenForUpdates())
                    .filter { data -> data.input.key == key }
                    .doAfterSubscribe {
                        // Retry is enabled and an initial refresh is pushed once the subscription
                        // exists. With no network, the refresh is left to the network status
                        // handler.
                        retryEnabled[key] = true
                        if (networkChangeManager.isNetworkConnected()) {
                            refresh(key)
                        }
                    }
                    .doOnCancel {
                        // Cancelling the shared stream disables automatic retry for the key and
                        // disposes backoffs already running.
                        retryEnabled[key] = false
                        cancelPendingRetries(key)
                    }
                    .doOnNext { queueResultHandler?.invoke(it) }
                    .andSubscribeTo(networkChangeManager.networkStatusFlowable.distinctUntilChanged()
                        .doOnNext {
                            // Example: the status goes false, then true, while the key has had no
                            // successful NetworkUpdate. The ConnectionChange re-emits the state
                            // and refresh runs again. If the first status seen is true, wasOffline
                            // is false and no refresh is pushed here.
                            val wasOffline = networkAvailable[key] == false
                            networkAvailable[key] = it
                            pushRequest(Request.ConnectionChange(key))
                            if (it && wasOffline && dataStates[key] != DataState.Loaded) {
                                refresh(key)
                            }
                        }
                    )
                    .andSubscribeTo(
                        getSseEventTracker(key).events.doOnNext {
                            eventHandler(key, it)
                        }
                    )
                    .andSubscribeTo(
                        getSseEventTracker(key).sseConnectionUpdates.doOnNext {
                            // Each SSE connection update pushes a ConnectionChange, whose success
                            // re-evaluates NoStreamingConnection against the DataState.
                            pushRequest(Request.ConnectionChange(key))
                        }
                    )
                    .map(::resultToLoadingState)
                    .shareWithCacheAndDelay(1, 1000L, schedulerManager.computation)
            }
        }
        return updates.mapToLoadingState(isInMemory, cache)
            .forceSubscribeOnThreadTransformer(schedulerManager)
    }

    // Requests are queued, not run here; their results reach subscribers of getUpdates for the
    // same key.
    fun pushRequest(request: Request<K>) {
        queueManager.pushRequest(request)
    }

    // The first two requests complete at once and show Loading, then Pending. The NetworkUpdate
    // then reports Loaded, NoStreamingConnection or Error.
    fun refresh(key: K) {
        pushRequest(Request.Loading(key))
        pushRequest(Request.PendingState(key))
        pushRequest(Request.NetworkUpdate(key))
    }

    // Replaces the key's SSE sources, creating its tracker if none exists.
    fun setSseFlowables(key: K, sseFlowables: List<SseFlowable<out Event<*>>>) {
        getSseEventTracker(key).setSseFlowables(sseFlowables)
    }

    // True marks an error as terminal and excludes it from automatic retry. False, given for
    // Network, RateLimit and ServiceUnavailable, lets handleAutomaticRetryIfNecessary back off and
    // push the request again.
    fun shouldRetry(key: K, error: Throwable): Boolean = when {
        retryErrorPredicate != null -> retryErrorPredicate.invoke(key, error)
        else -> when (val smartClientError = error.asSmartClientError()) {
            is SmartClientError.Network,
            is SmartClientError.RateLimit,
            is SmartClientError.ServiceUnavailable -> false
            is SmartClientError.Unauthenticated,
            is SmartClientError.Other,
            is SmartClientError.Kill -> true
            is SmartClientError.Http -> when (smartClientError.code) {
                in RETRYABLE_HTTP_CODES -> true
                else -> false
            }
        }
    }

    // The key routes each result to its key's stream and groups retries. Data-class equality makes
    // requests with the same type and key (and, for Custom, the same data) interchangeable.
    sealed class Request<K : Any> {

        abstract val key: K

        data class Loading<K : Any>(override val key: K) : Request<K>()

        data class PendingState<K : Any>(override val key: K) : Request<K>()

        data class NetworkUpdate<K : Any>(override val key: K) : Request<K>()

        data class Custom<K : Any, T>(override val key: K, val data: T) : Request<K>()

        data class ConnectionChange<K : Any>(override val key: K) : Request<K>()
    }

    // A CacheUpdate is passed to cacheUpdateHandler when its request succeeds; NoCacheChange
    // carries nothing.
    sealed class Result {

        object NoCacheChange : Result()

        data class CacheUpdate<T>(val data: T) : Result()

    }

    companion object {

        /**
         * Http codes 400 through 407 inclusive count as terminal in shouldRetry; 408 or any other
         * code does not.
         */
        private val RETRYABLE_HTTP_CODES = (400..407).toList()

    }

}

/**
 * DataState moves to Loaded only on a successful NetworkUpdate and otherwise keeps its current
 * value, so Loaded never reverts for a key.
 */
private fun <K : Any> QueueResult<LoadingStateTracker.Request<K>, LoadingStateTracker.Result>.toDataState(
    current: DataState
): DataState = if (this is QueueResult.Success && input is LoadingStateTracker.Request.NetworkUpdate) {
    DataState.Loaded
} else {
    current
}
