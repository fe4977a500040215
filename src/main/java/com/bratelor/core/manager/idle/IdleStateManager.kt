/*
 * Tracks whether the device is in Android doze idle mode and exposes it as a stream. initialize
 * registers a receiver for idle-mode changes and publishes the current state. Each broadcast
 * re-reads PowerManager and pushes the result into a behavior processor, which replays the latest
 * value.
 */
package com.bratelor.core.manager.idle

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import timber.log.Timber

class IdleStateManager {
    enum class IdleState {
        IDLE,
        NOT_IDLE
    }

    private var initialized: Boolean = false

    /**
     * Starts at IDLE, so subscribers and isIdle get a value before initialize runs. toSerialized
     * lets onNext be called from more than one thread.
     */
    private val stateProcessor: FlowableProcessor<IdleState> = BehaviorProcessor.createDefault(IdleState.IDLE).toSerialized()
    /**
     * Repeated equal states are dropped, e.g. two broadcasts that both read NOT_IDLE emit once.
     */
    private val stateFlowable: Flowable<IdleState> = stateProcessor.onBackpressureBuffer().distinctUntilChanged()

    val idleStateFlowable: Flowable<IdleState>
        get() = stateFlowable

    @SuppressLint("NewApi")
    private fun publishState(context: Context) {
        val state = context.getCurrentIdleState()

        Timber.i("Device in state : " + state)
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
        context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))

        // Reads the state once right away, because the broadcast only arrives on the next change.
        publishState(context)
    }

    fun isIdle(): Boolean {
        // The behavior processor always holds a value, so blockingFirst returns at once with the
        // latest state.
        return stateFlowable.blockingFirst() == IdleState.IDLE
    }
}
