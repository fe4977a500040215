/*
 * Tracks whether any activity of the app is started and publishes foreground and background
 * transitions. initialize registers a lifecycle callback once. That callback counts started
 * activities and emits FOREGROUNDED when the count rises from 0 to 1 and BACKGROUNDED when it
 * falls to 0, skipping both across configuration changes. Both public streams read one
 * BehaviorProcessor that starts at BACKGROUNDED, so new subscribers get the current state at once.
 */
package com.bratelor.core.manager.foreground

import android.app.Activity
import android.app.Application
import com.bratelor.core.util.ActivityLifecycleCallbacksAdapter
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class AppForegroundManager {

    enum class AppForegroundState {
        BACKGROUNDED,
        FOREGROUNDED
    }

    private var initialized = false

    private val foregroundTracker = ForegroundTracker()

    private val foregroundStateProcessor = BehaviorProcessor.createDefault(AppForegroundState.BACKGROUNDED)
        .toSerialized()

    /**
     * distinctUntilChanged drops repeated states, and the buffer keeps a slow subscriber from
     * failing with a backpressure error.
     */
    val foregroundStateFlowable: Flowable<AppForegroundState> = foregroundStateProcessor
        .onBackpressureBuffer()
        .distinctUntilChanged()

    /**
     * This stream has no distinct filter, so a subscriber that joins while the app is foregrounded
     * gets an immediate Unit from the replayed state.
     */
    val foregroundedFlowable: Flowable<Unit> = foregroundStateProcessor
        .filter(ForegroundedPredicate)
        .map(ForegroundToUnitFunction)

    fun isForegrounded() = foregroundTracker.startedCount > 0 || foregroundTracker.suppressNextStart

    /*
     * Initialize
     */

    internal fun initialize(application: Application) {
        if (initialized) {
            return
        }
        initialized = true

        /*
         * Register the app lifecycle callbacks
         */

        application.registerActivityLifecycleCallbacks(foregroundTracker)
    }

    private object ForegroundedPredicate : Predicate<AppForegroundState> {
        override fun test(t: AppForegroundState): Boolean {
            return t == AppForegroundState.FOREGROUNDED
        }
    }

    private object ForegroundToUnitFunction : Function<AppForegroundState, Unit> {
        override fun apply(t: AppForegroundState) = Unit
    }

    private inner class ForegroundTracker : ActivityLifecycleCallbacksAdapter() {

        /*
         * Lifecycle data
         */

        var startedCount = 0
        var suppressNextStart = false

        /*
         * Activity state changes
         */

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            if (startedCount == 1 && !suppressNextStart) {
                Timber.i("App has been foregrounded")
                foregroundStateProcessor.onNext(AppForegroundState.FOREGROUNDED)
            }
            // Example rotation with one activity: the stop drops the count from 1 to 0 with
            // suppressNextStart true, so no BACKGROUNDED is sent. The new instance's start raises
            // the count to 1, the flag blocks FOREGROUNDED, and the flag is then cleared.
            suppressNextStart = false
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            val isChangingConfigurations = activity.isChangingConfigurations
            suppressNextStart = isChangingConfigurations
            if (startedCount == 0 && !isChangingConfigurations) {
                Timber.i("App has been backgrounded")
                foregroundStateProcessor.onNext(AppForegroundState.BACKGROUNDED)
            }
        }

    }
}
