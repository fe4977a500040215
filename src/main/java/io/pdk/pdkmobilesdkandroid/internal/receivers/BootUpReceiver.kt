/*
 * Starts the SDK once the device finishes booting. onReceive ignores every action except
 * boot-completed and hands initialize to doAsync on a scope built from the constructor's
 * dispatcher, so the work runs off onReceive. A failed initialization is logged, not rethrown.
 */
package io.pdk.pdkmobilesdkandroid.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.doAsync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class BootUpReceiver(dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    BroadcastReceiver() {

    companion object {
        private const val TAG = "BootUpReceiver"
    }

    private val scope = CoroutineScope(dispatcher)

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent also fails this check, so it returns without doing any work.
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) {
            return
        }

        doAsync(scope) {
            initialize(context)
        }
    }

    private suspend fun initialize(context: Context) {
        val pdkLibrary = PDKLibrary.getInstance(context)
        pdkLibrary.initialize().onFailure {
            Logger.e(TAG, "SDK initialization failed", it)
        }
    }
}
