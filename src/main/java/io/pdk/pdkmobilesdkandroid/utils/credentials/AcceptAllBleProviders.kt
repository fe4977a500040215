/*
 * Dispatches each of the helper's BLE providers to the accept function for its type, runs each one
 * as a concurrent async job in the receiver scope, and returns the Deferred handles as an array
 * for the caller to await.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts one accept job per supported BLE provider; other providers are skipped
internal fun CoroutineScope.acceptAllBleProviders(
    helper: MultisiteCredentialsHelper,
    response: ResetCredentialsResponse,
    touchState: Ref.ObjectRef<PermissionState?>,
    unikey: Ref.LongRef,
    redState: Ref.ObjectRef<PermissionState?>,
    red: Ref.LongRef,
) = helper
    .bleProviders
    .mapNotNull {
        // With one Unikey, one Wavelynx and one other provider, the returned array holds two
        // Deferreds.
        when (it) {
            is UnikeyProvider -> async { acceptUnikeyProvider(helper, it, response, touchState, unikey) }
            is WavelynxProvider -> async { acceptWavelynxProvider(helper, it, response, redState, red) }
            else -> null
        }
    }.toTypedArray()
