/*
 * Starts each BLE provider's timed setup concurrently in the given scope and returns their
 * Deferred results in provider order.
 */
package io.pdk.pdkmobilesdkandroid

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun PDKLibrary.startBleSetups(
    scope: CoroutineScope,
    unikey: Ref.LongRef
): Array<Deferred<Result<Boolean>>> {
    return component.bleProviders.map { provider ->
        scope.async {
            // All jobs share the same unikey reference.
            measureBleSetup(
                provider = provider,
                unikey = unikey
            )
        }
    }.toTypedArray()
}
