/*
 * Starts one async credential update for each BLE provider of a supported kind in the given scope
 * and returns the pending jobs as an array for the caller to await.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun MultisiteCredentialsHelper.bleResult(
    scope: CoroutineScope,
    response: UpdateCredentialsResponse,
): Array<Deferred<Unit>> = bleProviders.mapNotNull {
    when (it) {
        is UnikeyProvider -> scope.async {
            updateUnikeyCredential(it, response)
        }

        is WavelynxProvider -> scope.async {
            updateWavelynxCredential(it, response)
        }

        else -> null
    }
}.toTypedArray()
