/*
 * Follows the same flow for a Wavelynx provider: the helper is told whether redState is already
 * AVAILABLE and gets a RedSetter for red. The outcome state, or ERROR on failure, lands in
 * redState.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref

internal suspend fun acceptWavelynxProvider(
    helper: MultisiteCredentialsHelper,
    provider: ReaderProvider,
    response: ResetCredentialsResponse,
    redState: Ref.ObjectRef<PermissionState?>,
    red: Ref.LongRef,
) = helper.handleBleProviderAccept(
    provider,
    response,
    redState.element == PermissionState.AVAILABLE,
    RedSetter(red),
).onSuccess {
    redState.element = it
}.onFailure {
    redState.element = PermissionState.ERROR
}
