/*
 * Process-wide singleton that supplies a long-lived coroutine scope and a lazily created, cached
 * set of dispatchers.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppContainer {

    /**
     * With SupervisorJob, a failing child coroutine does not cancel the scope or its siblings.
     * Launches with no dispatcher run on Default.
     */
    internal val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var appDispatchers: AppDispatchers? = null

    // Created on first use and cached afterwards
    fun getAppDispatchers(): AppDispatchers {
        // The field is read once into a local, so the null check and the returned value use the
        // same reference.
        var dispatchers = appDispatchers
        if (dispatchers == null) {
            dispatchers = object : AppDispatchers {
                override val main: CoroutineDispatcher = Dispatchers.Main
                override val io: CoroutineDispatcher = Dispatchers.IO
                override val default: CoroutineDispatcher = Dispatchers.Default
            }
            appDispatchers = dispatchers
        }
        return dispatchers
    }
}
