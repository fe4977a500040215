/*
 * Tracks whether the screen is interactive and exposes it as a stream that replays the latest
 * state. initialize registers one receiver for screen-on and screen-off broadcasts and publishes
 * the current state. Each broadcast re-reads PowerManager instead of using the intent action, then
 * pushes the result through a behavior processor that drops repeats.
 */
package com.bratelor.core.manager.interactive

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import timber.log.Timber

class InteractiveStateManager {
    enum class InteractiveState {
        INTERACTIVE,
        NON_INTERACTIVE
    }

    private var initialized = false

    /**
     * Starts as NON_INTERACTIVE, so isInteractive returns false until initialize publishes the
     * real state.
     */
    private val stateProcessor: FlowableProcessor<InteractiveState> = BehaviorProcessor.createDefault(InteractiveState.NON_INTERACTIVE).toSerialized()
    private val stateFlowable: Flowable<InteractiveState> = stateProcessor.onBackpressureBuffer().distinctUntilChanged()

    val interactiveStateFlowable: Flowable<InteractiveState>
        get() = stateFlowable

    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    private fun publishState(context: Context) {
        val state = context.getCurrentInteractiveState()

        Timber.i("Device in state : $state")

        stateProcessor.onNext(state)
    }

    fun initialize(context: Context) {
        if (initialized) {
            return
        }

        initialized = true

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                publishState(context)
            }
        }
        // One receiver serves both actions, since publishState ignores the intent and queries
        // PowerManager directly.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF))

        // Initial read, because broadcasts arrive only on the next screen change.
        publishState(context)
    }

    fun isInteractive(): Boolean {
        // Returns without waiting, since the processor always holds a latest value.
        return stateFlowable.blockingFirst() == InteractiveState.INTERACTIVE
    }
}
