/*
 * Runs one server-sent-events connection as a state machine. startConnection asks
 * sseConnectOperations for a subscription built from the current filters, stores its id and opens
 * an EventSource on its registration URL, and the EventSource's messages go to eventProducer.
 * Filter changes go to update(), which sends the new filters to the server. Stop and kill close
 * the EventSource and delete the server subscription. Every state change passes through setState,
 * which never leaves KILLED, and is published on stateProcessor. connectionData combines it with
 * the latest subscription, and network work runs on Schedulers.io() while most transitions are
 * @Synchronized on the instance.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.manager.sse.SseConnectManager
import com.bratelor.core.restclient.internal.sse.model.SseSubscriptionWrapper
import com.bratelor.core.restclient.internal.sse.producer.SseEventProducer
import com.bratelor.core.restclient.internal.sse.protocol.ConnectionErrorHandler
import com.bratelor.core.restclient.internal.sse.protocol.EventHandler
import com.bratelor.core.restclient.internal.sse.protocol.EventSource
import com.bratelor.core.restclient.internal.sse.protocol.MessageEvent
import com.bratelor.core.restclient.internal.sse.protocol.UnsuccessfulResponseException
import com.bratelor.core.restclient.model.sse.SseConnectState
import com.bratelor.core.restclient.model.sse.SseConnectState.CONNECTED
import com.bratelor.core.restclient.model.sse.SseConnectState.CONNECTING
import com.bratelor.core.restclient.model.sse.SseConnectState.INITIALIZING
import com.bratelor.core.restclient.model.sse.SseConnectState.KILLED
import com.bratelor.core.restclient.model.sse.SseConnectState.KILLING
import com.bratelor.core.restclient.model.sse.SseConnectState.PENDING_INITIALIZATION
import com.bratelor.core.restclient.model.sse.SseConnectState.STOPPED
import com.bratelor.core.restclient.model.sse.SseConnectState.STOPPING
import com.bratelor.core.restclient.model.sse.SseConnectionData
import com.bratelor.core.restclient.model.sse.SseSubscription
import com.bratelor.core.restclient.operation.sse.InternalSseOperations
import com.bratelor.core.restclient.operation.sse.SseEventOperations
import com.bratelor.core.restclient.rx.disposable.plusAssign
import com.bratelor.core.restclient.rx.retry.RetryWithExponentialBackoffDelay
import com.bratelor.core.restclient.rx.util.asSmartClientError
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.util.orNullIfBlank
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.IOException
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * SseEventOperations calls are delegated to eventProducer, the same object that receives every
 * message's data from the EventSource listener.
 */
class SseConnect constructor(
    private val configuration: SseConnectManager.Configuration,
    private val filterManager: SseFilterManager,
    private val eventProducer: SseEventProducer,
    private val client: OkHttpClient,
    private val sseConnectOperations: SseConnectOperations,
    val subscriptionStorage: SseSubscriptionStorage
) : SseConnectManager, InternalSseOperations,
    SseEventOperations by eventProducer {

    companion object

    /**
     * A BehaviorProcessor replays the latest state to new subscribers, and toSerialized lets
     * setState emit from io threads and listener callbacks alike.
     */
    val stateProcessor: FlowableProcessor<SseConnectState> =
        BehaviorProcessor.createDefault(STOPPED).toSerialized()
    /**
     * Seeded with a default wrapper so that combineLatest in connectionData can emit before any
     * subscription exists.
     */
    val subscriptionProcessor: FlowableProcessor<SseSubscriptionWrapper> =
        BehaviorProcessor.createDefault(SseSubscriptionWrapper()).toSerialized()

    /**
     * Stops a second update round from starting while one is in flight; stop, kill and a finished
     * update reset it.
     */
    @Volatile
    var isUpdating: Boolean = false

    @Volatile
    var eventSource: EventSource? = null

    @Volatile
    var sseSubscription: SseSubscription? = null

    /**
     * Changed only by setState, which writes this field before emitting the same value on
     * stateProcessor.
     */
    @Volatile
    var sseConnectState: SseConnectState = STOPPED

    /**
     * Holds at most one deferred wait on stateProcessor, either a restart after STOPPED or an
     * update after CONNECTING/CONNECTED; each new wait or start disposes the previous one.
     */
    @Volatile
    private var pendingDisposable: Disposable = Disposables.empty()

    /**
     * Collects start and update work so stop and kill can cancel it; replaced on each start
     * because a disposed CompositeDisposable would dispose anything added to it.
     */
    @Volatile
    private var subscriptions: CompositeDisposable = CompositeDisposable()

    init {
        // Every filter change is routed to update(), which decides by state whether to start,
        // defer or resend filters.
        filterManager.update = {
            this.update()
        }
    }

    fun isStarted(): Boolean {
        return when (sseConnectState) {
            PENDING_INITIALIZATION,
            INITIALIZING,
            CONNECTING,
            CONNECTED -> {
                true
            }
            STOPPING,
            STOPPED,
            KILLING,
            KILLED -> false
        }
    }

    /**
     * A new combined stream is built on each access; buffering keeps fast state changes from
     * failing with a backpressure error.
     */
    override val connectionData: Flowable<SseConnectionData> get() {
        return Flowable.combineLatest(
            stateProcessor.onBackpressureBuffer(),
            subscriptionProcessor.onBackpressureBuffer(),
            ConnectionDataCombiner
        )
    }

    @Synchronized
    override fun startConnection() {
        // Any queued restart or update is cancelled before the current state is examined.
        pendingDisposable.dispose()

        when (sseConnectState) {
            PENDING_INITIALIZATION, STOPPED -> {
                // With no filters the connection parks in PENDING_INITIALIZATION; the next filter
                // change reaches update(), which calls back into this method.
                if (filterManager.isEmpty()) {
                    setState(PENDING_INITIALIZATION)
                    return
                }

                setState(INITIALIZING)

                pendingDisposable.dispose()
                subscriptions = CompositeDisposable()

                val single = getStartingSingle()
                    .subscribeOn(Schedulers.io())

                // Errors are only logged here, because getStartingSingle already kills the
                // connection when its retries run out.
                subscriptions
                    .plusAssign(single.subscribeBy(onError = StartErrorLogger))
            }
            KILLING, KILLED -> Timber.w("Attempted to start the SSE connection, but connection is $sseConnectState")
            INITIALIZING, CONNECTING, CONNECTED -> Timber.w("Attempted to start the SSE connection, but already $sseConnectState")
            // stopConnection set STOPPING synchronously while the teardown runs on an io thread,
            // so this waits for the STOPPED emission and then runs the STOPPED branch.
            STOPPING -> { // Restart stopping connection
                pendingDisposable = stateProcessor
                    .filter(StoppedStatePredicate)
                    .firstOrError()
                    .subscribeBy({ startConnection() })
            }
        }
    }

    @Synchronized
    override fun stopConnection() {
        when (sseConnectState) {
            STOPPING, STOPPED, KILLING, KILLED -> Timber.w("Attempted to stop the SSE connection, but already $sseConnectState")
            // No subscription or EventSource exists yet, so there is nothing to tear down.
            PENDING_INITIALIZATION -> setState(STOPPED)
            INITIALIZING, CONNECTING, CONNECTED -> {
                // In-flight start or update work is cancelled before teardown so it cannot publish
                // a subscription or state afterwards.
                subscriptions.dispose()
                setState(STOPPING)
                isUpdating = false

                val completable = getStoppingCompletable(
                    false
                ).subscribeOn(Schedulers.io())

                // The returned disposable is discarded, so a teardown that has begun cannot be
                // cancelled.
                completable
                    .subscribeBy(
                        error = StopErrorLogger,
                        subscribe = StopDisposableIgnorer
                    )
            }
        }
    }

    /**
     * One listener serves both as event handler and connection error handler; the connect timeout
     * is copied from the OkHttp client.
     */
    fun createEventSource(sseSubscription: SseSubscription): EventSource {
        val listener = EventSourceListener()

        return EventSource.Builder(listener, URI.create(sseSubscription.registrationUrl))
            .name("SseConnect")
            .connectTimeoutMs(client.connectTimeoutMillis.toLong())
            .client(client)
            .connectionErrorHandler(listener)
            .build()
    }

    @Synchronized
    fun getFilterCheckCompletable(): Completable {
        // The delayed check runs only when configured to close on empty filters; otherwise update
        // ends right away.
        return if (configuration.closeWhenNoFilters) {
            Completable.defer(DelayedFilterCheck())
        } else {
            Completable.complete()
        }
    }

    /**
     * Retries subscription creation up to 60 times with exponential backoff from 5 to at most 15
     * seconds, but not for KILL errors; a final failure kills the connection. The state reaches
     * CONNECTED only when the EventSource listener reports onOpen.
     */
    @Synchronized
    fun getStartingSingle(): Single<SseSubscription> {
        return Single
            .defer { sseConnectOperations.createInactiveSubscription(filterManager.compressedFilters) }
            .retryWhen(
                RetryWithExponentialBackoffDelay(
                    maxRetries = 60,
                    retryDelay = 5,
                    maxDelay = 15,
                    timeUnit = TimeUnit.SECONDS,
                    shouldRetry = StartRetryPredicate
                )
            )
            .doOnError { killConnection() }
            .doOnSuccess { sseSubscription ->
                subscriptionStorage += sseSubscription.subscriptionId
                // The subscription is published before CONNECTING on purpose: an update queued
                // during INITIALIZING resumes on CONNECTING and dereferences sseSubscription.
                setSubscription(sseSubscription)
                setState(CONNECTING)

                val eventSource = createEventSource(sseSubscription)
                eventSource.start()

                this.eventSource = eventSource
            }
    }

    /**
     * The teardown sits inside defer, so it runs when subscribed on the io thread rather than when
     * the Completable is built.
     */
    @Synchronized
    fun getStoppingCompletable(kill: Boolean): Completable {
        return Single
            .defer {
                eventSource?.close()
                eventSource = null

                // The id is read before setSubscription(null) clears it, so the server-side
                // subscription can still be deleted afterwards.
                val subscriptionId = sseSubscription?.subscriptionId
                setSubscription(null)
                // If a kill arrived during STOPPING, the state is already KILLED and setState
                // ignores the STOPPED set here.
                setState(
                    if (kill) {
                        KILLED
                    } else {
                        STOPPED
                    }
                )

                Single.just(subscriptionId ?: "")
            }
            .flatMapCompletable(SubscriptionDeleter())
    }

    /**
     * Sends the current compressed filters to the existing subscription using the same retry and
     * kill policy as startup, then runs the empty-filter check.
     */
    @Synchronized
    fun getUpdateCompletable(): Completable {
        return Single
            .defer {
                // This relies on sseSubscription being non-null, which holds in CONNECTING and
                // CONNECTED because getStartingSingle sets it first.
                sseConnectOperations.updateSubscription(
                    sseSubscription!!.subscriptionId,
                    filterManager.compressedFilters
                )
            }
            .retryWhen(
                RetryWithExponentialBackoffDelay(
                    maxRetries = 60,
                    retryDelay = 5,
                    maxDelay = 15,
                    timeUnit = TimeUnit.SECONDS,
                    shouldRetry = UpdateRetryPredicate
                )
            )
            .doOnError { killConnection() }
            .doOnSuccess { sseSubscription ->
                setSubscription(sseSubscription)

                // Ensure the state transferred does not require another update
                if (filterManager.compressedFilters.toSet() != sseSubscription.subscriptionFilters.toSet()) {
                    // The flag must be cleared before calling update(), or its isUpdating guard
                    // would return at once. For example, filters that became {a, b, c} while the
                    // server returned {a, b} trigger another round.
                    isUpdating = false
                    update()
                } else {
                    isUpdating = false
                }
            }
            .flatMapCompletable { getFilterCheckCompletable() }
    }

    /**
     * Active connections pass through KILLING and are torn down like a stop, while idle ones go
     * straight to KILLED without any network call.
     */
    @Synchronized
    fun killConnection() {
        when (sseConnectState) {
            KILLING, KILLED -> Timber.w("Attempted to kill the SSE connection, but already $sseConnectState")
            INITIALIZING, CONNECTING, CONNECTED -> {
                subscriptions.dispose()
                setState(KILLING)
                isUpdating = false

                val completable = getStoppingCompletable(
                    true
                ).subscribeOn(Schedulers.io())

                completable
                    .subscribeBy(
                        error = KillErrorLogger,
                        subscribe = KillDisposableIgnorer
                    )
            }
            PENDING_INITIALIZATION, STOPPING, STOPPED -> setState(KILLED)
        }
    }

    /**
     * Ignores repeats, refuses any change out of KILLED, and allows only KILLED after KILLING. For
     * example, KILLING to STOPPED is dropped, while STOPPING to KILLED goes through.
     */
    @Synchronized
    fun setState(sseConnectState: SseConnectState) {
        if (this.sseConnectState == sseConnectState) {
            return
        }

        if (this.sseConnectState == KILLED) {
            return
        }

        if (this.sseConnectState == KILLING && sseConnectState != KILLED) {
            return
        }

        Timber.d("SSE Connection State: ${this.sseConnectState} -> ${sseConnectState}")

        this.sseConnectState = sseConnectState
        stateProcessor.onNext(sseConnectState)
    }

    /**
     * A null subscription is published as well, so observers of connectionData see teardown.
     */
    @Synchronized
    fun setSubscription(sseSubscription: SseSubscription?) {
        this.sseSubscription = sseSubscription

        subscriptionProcessor.onNext(SseSubscriptionWrapper(sseSubscription))
    }

    @Synchronized
    fun update() {
        when (sseConnectState) {
            // Filters may have just become non-empty, so a parked connection starts now.
            PENDING_INITIALIZATION -> {
                startConnection()
            }
            STOPPED, STOPPING, KILLING, KILLED -> Timber.w("Attempted to update the SSE connection, but already $sseConnectState")
            // Creation is still in progress, so one re-run of update() is queued for when the
            // subscription exists, replacing any earlier queued wait.
            INITIALIZING -> {
                pendingDisposable.dispose()

                pendingDisposable = stateProcessor
                    .filter(ConnectedStatePredicate)
                    .firstOrError()
                    .subscribeBy({ update() })
            }
            CONNECTING, CONNECTED -> {
                if (isUpdating) {
                    return
                }

                isUpdating = true

                val completable = getUpdateCompletable()
                    .subscribeOn(Schedulers.io())

                // Added to subscriptions so that stop or kill cancels an update mid-retry.
                subscriptions.plusAssign(completable.subscribeBy(error = UpdateErrorLogger))
            }
        }
    }

    /**
     * HTTP 508 kills the connection for good. Any 4xx recreates the subscription: stop sets
     * STOPPING, so the following start waits for STOPPED. Both shut this EventSource down, and
     * every other code returns PROCEED.
     */
    fun onUnsuccessfulResponseException(
        t: UnsuccessfulResponseException
    ): ConnectionErrorHandler.Action {
        return when {
            t.code == 508 -> {
                Timber.w("EventSource connection error code ${t.code}... killing SSE")
                killConnection()

                ConnectionErrorHandler.Action.SHUTDOWN
            }
            t.code in 400..499 -> {
                Timber.w("EventSource connection error code ${t.code}... restarting SSE")
                stopConnection()
                startConnection()

                ConnectionErrorHandler.Action.SHUTDOWN
            }
            else -> {
                Timber.w("EventSource connection error code ${t.code}... reconnecting SSE ")

                ConnectionErrorHandler.Action.PROCEED
            }
        }
    }

    /**
     * With filters present it completes at once. Otherwise it waits 500 ms and rechecks, and if
     * they are still empty it stops and restarts, which ends in PENDING_INITIALIZATION because
     * startConnection finds no filters.
     */
    private inner class DelayedFilterCheck : Callable<Completable> {

        override fun call(): Completable {
            return when {
                !filterManager.isEmpty() -> Completable.complete()
                else -> Completable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
                    .doOnComplete {
                        if (!filterManager.isEmpty()) {
                            return@doOnComplete
                        }

                        stopConnection()
                        startConnection()
                    }
            }
        }

    }

    /**
     * Maps EventSource callbacks onto connection states and forwards message data to
     * eventProducer.
     */
    private inner class EventSourceListener : ConnectionErrorHandler, EventHandler {

        override fun onOpen() {
            setState(CONNECTED)
        }

        override fun onClosed() {
            Timber.i("EventSource has closed internally")

            // The check and the downgrade happen under the instance lock so no other transition
            // can slip between them; only CONNECTED falls back to CONNECTING.
            synchronized(this@SseConnect) {
                if (sseConnectState == CONNECTED) {
                    setState(CONNECTING)
                }
            }
        }

        override fun onMessage(event: String, messageEvent: MessageEvent) {
            eventProducer.processEvent(messageEvent.data)
        }

        override fun onComment(comment: String) {
            Timber.i("EventSource comment: $comment")
        }

        /**
         * IO errors are logged as warnings without a stack trace; anything else is logged as an
         * error.
         */
        override fun onError(t: Throwable) {
            if (t is IOException) {
                // Just an IO error
                Timber.w("EventSource error: ${t.message}")
            } else {
                Timber.e(t, "EventSource error")
            }
        }

        override fun onConnectionError(t: Throwable): ConnectionErrorHandler.Action {
            return when (t) {
                is UnsuccessfulResponseException -> onUnsuccessfulResponseException(t)
                else -> ConnectionErrorHandler.Action.PROCEED
            }
        }

    }

    /**
     * Deletes the server subscription and removes its id from subscriptionStorage only after the
     * deletion completes; a failed delete leaves the id stored.
     */
    private inner class SubscriptionDeleter : Function<String, CompletableSource> {

        override fun apply(subscriptionId: String): CompletableSource {
            return subscriptionId
                .orNullIfBlank()
                ?.let { id ->
                    sseConnectOperations.deleteSubscription(id)
                        .doOnComplete(SubscriptionStorageRemover(id))
                }
                ?: Completable.complete()
        }

        private inner class SubscriptionStorageRemover(private val id: String) : Action {

            override fun run() {
                subscriptionStorage -= id
            }

        }

    }

    private object ConnectionDataCombiner :
        BiFunction<SseConnectState, SseSubscriptionWrapper, SseConnectionData> {

        override fun apply(
            state: SseConnectState,
            subscription: SseSubscriptionWrapper
        ): SseConnectionData {
            return SseConnectionData(state, subscription.subscription)
        }

    }

    /**
     * CONNECTING also matches, so a queued update runs as soon as the subscription exists, before
     * the stream opens.
     */
    private object ConnectedStatePredicate : Predicate<SseConnectState> {

        override fun test(state: SseConnectState): Boolean {
            return state == CONNECTED || state == CONNECTING
        }

    }

    /**
     * Matches STOPPED only, which marks the end of a stop teardown.
     */
    private object StoppedStatePredicate : Predicate<SseConnectState> {

        override fun test(state: SseConnectState): Boolean {
            return state == STOPPED
        }

    }

    /**
     * Retries any error except one whose SmartClientError type is KILL.
     */
    private object StartRetryPredicate : Predicate<Throwable> {

        override fun test(throwable: Throwable): Boolean {
            return throwable.asSmartClientError().type != SmartClientError.Type.KILL
        }

    }

    /**
     * Same rule as StartRetryPredicate, applied to update requests.
     */
    private object UpdateRetryPredicate : Predicate<Throwable> {

        override fun test(throwable: Throwable): Boolean {
            return throwable.asSmartClientError().type != SmartClientError.Type.KILL
        }

    }

    /**
     * Only logs; the kill after exhausted retries happens in doOnError.
     */
    private object StartErrorLogger : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            Timber.e(throwable, "SSE failed to start")
        }

    }

    /**
     * The stop disposable is not kept, so this callback does nothing.
     */
    private object StopDisposableIgnorer : (Disposable) -> Unit {

        override fun invoke(d: Disposable) { // Do nothing
        }

    }

    private object StopErrorLogger : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            Timber.w(throwable, "SSE stop error")
        }

    }

    /**
     * Same as StopDisposableIgnorer, for the kill teardown.
     */
    private object KillDisposableIgnorer : (Disposable) -> Unit {

        override fun invoke(d: Disposable) { // Do nothing
        }

    }

    private object KillErrorLogger : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            Timber.w(throwable, "SSE kill error")
        }

    }

    private object UpdateErrorLogger : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            Timber.e(throwable, "SSE failed to update")
        }

    }

}
