/*
 * Accepts a Unikey reader provider through the helper, telling it whether touchState is already
 * AVAILABLE and passing a UnikeySetter so reported Long values land in unikey. The outcome state,
 * or ERROR on failure, is stored back into touchState.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref

internal suspend fun acceptUnikeyProvider(
    helper: MultisiteCredentialsHelper,
    provider: ReaderProvider,
    response: ResetCredentialsResponse,
    touchState: Ref.ObjectRef<PermissionState?>,
    unikey: Ref.LongRef,
) = helper.handleBleProviderAccept(
    provider,
    response,
    touchState.element == PermissionState.AVAILABLE,
    UnikeySetter(unikey),
).onSuccess {
    touchState.element = it
}.onFailure {
    touchState.element = PermissionState.ERROR
}
