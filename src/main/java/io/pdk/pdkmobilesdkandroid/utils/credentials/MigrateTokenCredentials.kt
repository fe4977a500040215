/*
 * Migrates the person app token only for an organization that has a system id, and writes the
 * resulting permission state, or ERROR on failure, into tokenState. With no system id, the
 * function returns null and tokenState stays untouched.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

internal suspend fun MultisiteCredentialsHelper.migrateTokenCredentials(
    data: MigrateCredentialsData,
    tokenState: Ref.ObjectRef<PermissionState>
) = data.organization.systemId?.let {
    // onSuccess and onFailure both return the same Result, so it also becomes the function's
    // value.
    handlePersonAppToken(it, data.personAppToken)
        .onSuccess {
            Logger.i("MultisiteCredentialsHelper", "Handle token finish, result = $it")
            tokenState.element = PermissionState.getState(it)
        }
        .onFailure {
            Logger.i("MultisiteCredentialsHelper", "Handle token failed")
            tokenState.element = PermissionState.ERROR
        }
}
