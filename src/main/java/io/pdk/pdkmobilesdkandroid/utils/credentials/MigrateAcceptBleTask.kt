/*
 * Runs an accept handshake on one reader provider, using the migration data converted by the
 * helper, and records the outcome in a shared state holder. The provider's result is returned
 * unchanged.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState

import kotlin.jvm.internal.Ref

internal class MigrateAcceptBleTask(
    private val bleProvider: ReaderProvider,
    private val helper: MultisiteCredentialsHelper,
    private val data: MigrateCredentialsData,
    private val redState: Ref.ObjectRef<PermissionState>
) {
    suspend operator fun invoke(): Result<Boolean> {
        val result = bleProvider.handleAccept(
            with(helper) { data.toAcceptCredentialData() }
        )
        if (result.isSuccess) {
            // A success maps the returned Boolean to a permission state.
            redState.element = PermissionState.getState(result.getOrThrow())
        }
        // A failure sets the shared state to ERROR.
        if (result.exceptionOrNull() != null) {
            redState.element = PermissionState.ERROR
        }

        return result
    }
}
