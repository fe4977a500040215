/*
 * Handles the person app token from a reset-credentials response, writing the elapsed time into
 * tokenTime and the resulting permission state into tokenState. It returns null and leaves
 * tokenState unchanged when the response has no system id; otherwise it returns the helper's
 * Result as is.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

internal suspend fun acceptCredentialsToken(
    response: ResetCredentialsResponse,
    helper: MultisiteCredentialsHelper,
    organization: Organization?,
    tokenTime: Ref.LongRef,
    tokenState: Ref.ObjectRef<PermissionState>,
): Result<Boolean>? {
    val tokenTimeStart = System.currentTimeMillis()

    // The flag is true only when the organization's credential token is AVAILABLE; a null
    // organization gives false.
    val result = response.ou.systemId?.let { systemId ->
        helper.handlePersonAppToken(
            systemId,
            response.personAppToken,
            organization?.credential?.token == PermissionState.AVAILABLE)
    }

    // Time spent handling the token, recorded even when there is no system id
    tokenTime.element = System.currentTimeMillis() - tokenTimeStart

    result?.let { tokenResult ->
        if (tokenResult.isSuccess) {
            // This cannot throw, because isSuccess was checked first.
            val tokenResultValue = tokenResult.getOrThrow()
            Logger.i("MultisiteCredentialsHelper", "Handle token finish, result = $tokenResultValue")
            tokenState.element = PermissionState.getState(tokenResultValue)
        }
        if (tokenResult.exceptionOrNull() != null) {
            Logger.i("MultisiteCredentialsHelper", "Handle token failed")
            tokenState.element = PermissionState.ERROR
        }
    }

    return result
}
