/*
 * Handles a push broadcast by initializing the SDK and then passing the intent's extras to
 * NotificationBundleProcessor. onReceive injects the processor synchronously before it launches
 * the coroutine on ioScope, which reads the lateinit field. A failed initialization logs the
 * extras and drops the message.
 */
package io.pdk.pdkmobilesdkandroid.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.di.ComponentHolder
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessor
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.doAsync
import io.pdk.pdkmobilesdkandroid.utils.toMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class FCMBroadcastReceiver(dispatcher: CoroutineDispatcher = Dispatchers.IO) : BroadcastReceiver() {

    companion object {
        private const val TAG = "FCMBroadcastReceiver"
    }

    @Inject
    lateinit var notificationBundleProcessor: NotificationBundleProcessor

    private val ioScope = CoroutineScope(dispatcher)

    override fun onReceive(context: Context, intent: Intent) {
        val pdkLibrary = PDKLibrary.getInstance(context)
        // single() throws unless ComponentHolder holds exactly one AppComponent.
        val appComponent = ComponentHolder.components.filterIsInstance<AppComponent>().single()
        appComponent.inject(this)

        doAsync(ioScope) {
            // The labeled return leaves the coroutine, so no bundle is processed after a failed
            // initialization.
            pdkLibrary.initialize().onFailure {
                Logger.e(TAG, "SDK initialization failed. intent.extras = " + intent.extras?.toMap(), it)
                return@doAsync
            }

            notificationBundleProcessor.processBundleFromReceiver(
                context,
                intent.extras ?: return@doAsync
            )
        }
    }
}
