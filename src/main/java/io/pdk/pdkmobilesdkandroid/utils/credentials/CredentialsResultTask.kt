/*
 * Launches the person-app token task alongside the BLE provider tasks and waits for all of them.
 * The Results come back in order: the token first, then one for each BLE provider. Timings and
 * states come back through the shared Ref holders.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun credentialsResultTask(
    scope: CoroutineScope,
    helper: LegacyCredentialsHelper,
    response: ResetCredentialsResponse,
    node: CloudNode?,
    unikeyTime: Ref.LongRef,
    redTime: Ref.LongRef,
    touchState: Ref.ObjectRef<PermissionState?>,
    redState: Ref.ObjectRef<PermissionState?>,
    tokenTime: Ref.LongRef,
    tokenState: Ref.ObjectRef<PermissionState?>
): List<Result<Any>> {
    // The boolean passed here is true when the response carries a touch token, wavelynx data, or a
    // credential type equal to TOUCH ignoring case; a null credentialTypes counts as false.
    val bleResult = helper.permissionsHelper.useBleSafe(
        PermissionRequester.ACCEPT_BY_USER,
        response.touchToken != null || response.wavelynx != null || response.credentialTypes?.any {
            it.equals(
                "TOUCH",
                true
            )
        } ?: false
    ) {
        bleProviderTasks(
            helper,
            node,
            scope,
            response,
            unikeyTime,
            redTime,
            touchState,
            redState
        )
    }
    return arrayOf<Deferred<Result<Any>>>(
        scope.async { //handle token
            personAppTokenTask(
                helper,
                response,
                node,
                tokenTime,
                tokenState
            )
        },
        *(bleResult ?: arrayOf())
    ).toList().awaitAll()
}
