package com.zaldevex.residentportal.modules.entratamation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

// Handy class to start up collection only when a Fragment is in its started state.
// Collection must be restarted once Fragment is back from stopped state
class FlowObserver<T>(lifecycleOwner: LifecycleOwner, flow: Flow<T>) {
    init {
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                when (event) {
                    // Each ON_START launches a fresh collection and ON_STOP cancels it, so the
                    // flow runs only between start and stop and restarts on every return.
                    Lifecycle.Event.ON_START -> job = source.lifecycleScope.launchWhenCreated {
                        flow.collect()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        job?.cancel()
                        job = null
                    }
                    else -> Unit // Other lifecycle events are ignored
                }
            }
        )
    }

    /**
     * Null while stopped.
     */
    private var job: Job? = null
}
