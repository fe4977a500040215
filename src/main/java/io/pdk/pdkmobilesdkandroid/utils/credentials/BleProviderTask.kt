/*
 * Runs one BLE reader provider's accept handling and times it. It records the duration and the
 * resulting permission state in Ref holders owned by the caller: the touch slots for a
 * UnikeyProvider and the red slots for any other provider. The Result is returned unchanged, so
 * callers get both the value and the recorded state.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

internal suspend fun bleProviderTask(
    provider: ReaderProvider,
    response: ResetCredentialsResponse,
    isBleEnabled: Boolean,
    unikeyTime: Ref.LongRef,
    redTime: Ref.LongRef,
    touchState: Ref.ObjectRef<PermissionState?>,
    redState: Ref.ObjectRef<PermissionState?>
): Result<PermissionState> {
    val isUnikey = provider is UnikeyProvider
    val startHandlingTime = System.currentTimeMillis()
    val result = provider.handleAccept(response, isBleEnabled)
    // Wall-clock milliseconds around the suspend call, including any time spent suspended; for
    // example, a start of 1000 and an end of 1250 give 250.
    val handleTime = System.currentTimeMillis() - startHandlingTime

    if (isUnikey) {
        unikeyTime.element = handleTime
    } else {
        redTime.element = handleTime
    }

    result.onSuccess {
        Logger.i(
            "LegacyCredentialsHelper",
            "Handle BLE (${if (isUnikey) "touch" else "red"}) finish with state $it"
        )
        if (isUnikey) {
            touchState.element = it
        } else {
            redState.element = it
        }
    }
    // Once a Result comes back, a failure is stored as ERROR in the matching state slot, so that
    // slot is not left null.
    result.onFailure {
        Logger.i("LegacyCredentialsHelper", "Handle BLE (${if (isUnikey) "touch" else "red"}) failed")
        if (isUnikey) {
            touchState.element = PermissionState.ERROR
        } else {
            redState.element = PermissionState.ERROR
        }
    }
    return result
}
