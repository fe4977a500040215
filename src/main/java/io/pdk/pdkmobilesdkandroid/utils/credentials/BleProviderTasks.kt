/*
 * Starts one async bleProviderTask for each entry in helper.bleProviders on the given scope and
 * returns the Deferreds as an array without awaiting them. Every task shares the same time and
 * state Ref holders.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun bleProviderTasks(
    helper: LegacyCredentialsHelper,
    node: CloudNode?,
    scope: CoroutineScope,
    response: ResetCredentialsResponse,
    unikeyTime: Ref.LongRef,
    redTime: Ref.LongRef,
    touchState: Ref.ObjectRef<PermissionState?>,
    redState: Ref.ObjectRef<PermissionState?>
): Array<Deferred<Result<PermissionState>>> = helper.bleProviders.map {
    // BLE counts as enabled only when the node's matching credential is AVAILABLE. A null node or
    // credential gives false, and the task still runs.
    val isBleEnabled =
        if (it is UnikeyProvider) node?.credential?.touch == PermissionState.AVAILABLE
        else node?.credential?.red == PermissionState.AVAILABLE
    scope.async {
        bleProviderTask(
            it,
            response,
            isBleEnabled,
            unikeyTime,
            redTime,
            touchState,
            redState
        )
    }
}.toTypedArray()
