/*
 * Migrates token and BLE credentials concurrently in the caller's scope and gathers every outcome
 * into one list.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class MigrateCredentialsTask(
    private val helper: MultisiteCredentialsHelper,
    private val hasBleCred: Boolean,
    private val data: MigrateCredentialsData,
    private val touchState: Ref.ObjectRef<PermissionState>,
    private val redState: Ref.ObjectRef<PermissionState>,
    private val tokenState: Ref.ObjectRef<PermissionState>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Result<Boolean>> {
        // Ble credentials
        val resultBle = helper.permissionsHelper.useBleSafe(
            PermissionRequester.ACCEPT_BY_USER,
            hasBleCred
        ) {
            // The BLE jobs are launched only inside useBleSafe. If it returns null, the empty
            // array means no BLE jobs are awaited.
            MigrateBleResultTask(helper, scope, data, touchState, redState)()
        } ?: emptyArray()

        // awaitAll keeps argument order: the token result comes first, then BLE results in
        // provider order. If a job throws instead of returning a failed Result, awaitAll rethrows.
        return awaitAll(
            scope.async {
                // A null token migration becomes success(false), so the list always has a first
                // element.
                helper.migrateTokenCredentials(data, tokenState) ?: Result.success(false)
            },
            *resultBle
        )
    }
}
