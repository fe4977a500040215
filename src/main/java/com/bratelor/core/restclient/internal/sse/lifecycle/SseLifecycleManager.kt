/*
 * Decides when the SSE connection runs by combining the lifecycle rule with login state, network
 * state and, under FOREGROUND_ONLY, the app's foreground state. initialize must be called first:
 * it stores the rule, drops earlier subscriptions, stops any connection, then subscribes to login
 * and network updates and applies the rule. Each update arrives on the main scheduler, records its
 * state and calls startConnection or stopConnection. startConnection connects only when every
 * condition holds, while any single negative update stops the connection.
 */
package com.bratelor.core.restclient.internal.sse.lifecycle

import com.bratelor.core.manager.foreground.AppForegroundManager
import com.bratelor.core.manager.network.NetworkChangeManager
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.operation.sse.InternalSseOperations
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toMain
import kotlin.reflect.KMutableProperty0

internal class SseLifecycleManager(
    private val authOperations: AuthOperations,
    private val internalSseOperations: InternalSseOperations,
    private val networkChangeManager: NetworkChangeManager,
    private val appForegroundManager: AppForegroundManager,
    private val schedulerManager: SchedulerManager,
    private val disposableManager: DisposableManager = DisposableManager()
) {

    /**
     * Both flags start false, so nothing connects until the login and network streams have each
     * emitted true.
     */
    private var loggedIn = false
    private var networkConnected = false
    /**
     * Read by startConnection and setupProcessLifecycleListener, which throw
     * UninitializedPropertyAccessException if called before initialize.
     */
    private lateinit var lifecycleRule: LifecycleRule

    fun initialize(lifecycleRule: LifecycleRule) {
        this.lifecycleRule = lifecycleRule
        // Drops subscriptions from any earlier initialize call before new ones are added, so
        // listeners don't stack, and stops any running connection before the new rule applies.
        disposableManager.dispose()
        disposableManager.refresh()
        stopConnection()

        // Returning after the stop leaves a DISABLED manager with no listeners and no connection.
        if (this.lifecycleRule == LifecycleRule.DISABLED) {
            return
        }

        setupLoginListener()
        setupNetworkConnectivityListener()
        setupProcessLifecycleListener()
    }

    fun isForeground(): Boolean = appForegroundManager.isForegrounded()

    fun onAppForegroundStateChange(appForegroundState: AppForegroundManager.AppForegroundState) {
        when (appForegroundState) {
            // Backgrounding stops unconditionally; foregrounding only retries, and startConnection
            // still checks login and network.
            AppForegroundManager.AppForegroundState.BACKGROUNDED -> stopConnection()
            AppForegroundManager.AppForegroundState.FOREGROUNDED -> startConnection()
        }
    }

    fun onLoginStateChange(loggedIn: Boolean) {
        // Stored before acting so startConnection sees the new value.
        this.loggedIn = loggedIn
        if (loggedIn) {
            startConnection()
        } else {
            stopConnection()
        }
    }

    fun onNetworkConnectionStateChange(isConnected: Boolean) {
        this.networkConnected = isConnected
        if (isConnected) {
            startConnection()
        } else {
            stopConnection()
        }
    }

    fun setupForegroundListener() {
        disposableManager += appForegroundManager
            .foregroundStateFlowable
            .toMain(schedulerManager)
            .subscribeBy(::onAppForegroundStateChange)
    }

    fun setupLoginListener() {
        disposableManager += authOperations
            .isLoggedInUpdates()
            .distinctUntilChanged()
            .toMain(schedulerManager)
            .subscribeBy(::onLoginStateChange)
    }

    fun setupNetworkConnectivityListener() {
        disposableManager += networkChangeManager
            .networkStatusFlowable
            .distinctUntilChanged()
            .toMain(schedulerManager)
            .subscribeBy(::onNetworkConnectionStateChange)
    }

    fun setupProcessLifecycleListener() {
        when (lifecycleRule) {
            // This attempt returns early if login or network is not yet true; a later update from
            // those streams then starts the connection.
            LifecycleRule.ALWAYS_ENABLED -> startConnection()
            LifecycleRule.FOREGROUND_ONLY -> setupForegroundListener()
            LifecycleRule.DISABLED -> { /* do nothing */ }
        }
    }

    /**
     * Shares the instance monitor with stopConnection, so a start and a stop from different
     * threads never run at the same time.
     */
    @Synchronized
    fun startConnection() {
        // Example: FOREGROUND_ONLY, logged in, network up, but app backgrounded gives false, so
        // nothing connects.
        val isLifecycleParticipant = when (lifecycleRule) {
            LifecycleRule.ALWAYS_ENABLED -> true
            LifecycleRule.FOREGROUND_ONLY -> isForeground()
            LifecycleRule.DISABLED -> false
        }

        if (!isLifecycleParticipant) {
            return
        }

        if (!loggedIn) {
            return
        }

        if (!networkConnected) {
            return
        }

        internalSseOperations.startConnection()
    }

    @Synchronized
    fun stopConnection() {
        internalSseOperations.stopConnection()
    }

    inner class TestHelper {
        /**
         * Exposes the private state as mutable property references so tests can read and set it
         * directly.
         */
        val isLoggedInProperty: KMutableProperty0<Boolean> = this@SseLifecycleManager::loggedIn
        val isNetworkConnectedProperty: KMutableProperty0<Boolean> = this@SseLifecycleManager::networkConnected
        val lifecycleRuleProperty: KMutableProperty0<LifecycleRule> = this@SseLifecycleManager::lifecycleRule
    }
}
