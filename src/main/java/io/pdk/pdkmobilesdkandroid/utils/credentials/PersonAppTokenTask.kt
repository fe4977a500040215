/*
 * Times the person-app token handling done by helper.handlePersonAppToken, writes the duration to
 * tokenTime and the outcome to tokenState, and returns the Result unchanged.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

internal suspend fun personAppTokenTask(
    helper: LegacyCredentialsHelper,
    response: ResetCredentialsResponse,
    node: CloudNode?,
    tokenTime: Ref.LongRef,
    tokenState: Ref.ObjectRef<PermissionState?>
): Result<Boolean> {
    val startHandlingTokenTime = System.currentTimeMillis()
    // Without a panel id the function returns a failure at once, before tokenTime or tokenState
    // are written, so both keep their earlier values.
    val personAppTokenResult = helper.handlePersonAppToken(
        response.panel?.id ?: return Result.failure(Throwable("Cloud Node is null")),
        response.personAppToken,
        node?.credential?.token == PermissionState.AVAILABLE
    )
    tokenTime.element = System.currentTimeMillis() - startHandlingTokenTime
    personAppTokenResult.onSuccess {
        Logger.i(
            "LegacyCredentialsHelper",
            "Handle token finish, result = $it"
        )
        // PermissionState.getState maps the Boolean result to a state; any failure becomes ERROR
        // instead.
        tokenState.element = PermissionState.getState(it)
    }
    personAppTokenResult.onFailure {
        Logger.i("LegacyCredentialsHelper", "Handle token failed")
        tokenState.element = PermissionState.ERROR
    }

    return personAppTokenResult
}
