package io.pdk.pdkmobilesdkandroid.utils

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Keeps the receiver alive until the launched block completes.
internal fun BroadcastReceiver.doAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    val result = goAsync()
    // finish() runs on normal completion, failure or cancellation, so the pending result is always
    // released.
    scope.launch { block() }.invokeOnCompletion { result.finish() }
}
