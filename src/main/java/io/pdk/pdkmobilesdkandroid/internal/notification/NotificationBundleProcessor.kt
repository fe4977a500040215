/*
 * Contract for handling a Bundle passed on by a receiver, as a suspending call.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification

import android.content.Context
import android.os.Bundle

interface NotificationBundleProcessor {
    suspend fun processBundleFromReceiver(context: Context, bundle: Bundle)
}
