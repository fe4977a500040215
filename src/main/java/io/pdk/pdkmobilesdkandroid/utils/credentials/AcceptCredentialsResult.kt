/*
 * Accepts reset credentials by starting optional BLE work through the permissions helper, then
 * runs the organization credential block as an async job in the given scope and waits on all of
 * them together. The Ref holders are passed along instead of plain values, so anything those
 * blocks write into them is visible to the caller.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun MultisiteCredentialsHelper.acceptCredentialsResult(
    scope: CoroutineScope,
    hasBleCred: Boolean,
    data: ResetCredentialsResponse,
    touchState: Ref.ObjectRef<PermissionState>,
    unikey: Ref.LongRef,
    redState: Ref.ObjectRef<PermissionState>,
    red: Ref.LongRef,
    organization: Organization,
    token: Ref.LongRef,
    tokenState: Ref.ObjectRef<PermissionState>
): List<Result<Any?>> {
    // A null from useBleSafe becomes an empty array, so awaitAll then waits only on the
    // organization job and returns a one-element list.
    val bleResult = permissionsHelper.useBleSafe(
        PermissionRequester.ACCEPT_BY_USER, hasBleCred,
        bleResultCallback(scope, data, touchState, unikey, redState, red)
    ) ?: emptyArray()
    // The organization result comes first, followed by the BLE results
    return awaitAll(
        scope.async(
            block = organizationCredentialsBlock(data, organization, token, tokenState)
        ),
        *bleResult
    )
}
