/*
 * Starts one concurrent migration job for each BLE provider the helper knows, and returns the
 * deferred results without awaiting them. Unikey providers go through the helper's BLE migration
 * and update the touch state. Wavelynx providers run the accept task and update the red state. Any
 * other provider type is skipped, so the array can be shorter than the provider list, or empty.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class MigrateBleResultTask(
    private val helper: MultisiteCredentialsHelper,
    private val scope: CoroutineScope,
    private val data: MigrateCredentialsData,
    private val touchState: Ref.ObjectRef<PermissionState>,
    private val redState: Ref.ObjectRef<PermissionState>
) {
    suspend operator fun invoke(): Array<Deferred<Result<Boolean>>> =
        helper.bleProviders.mapNotNull { provider ->
            when (provider) {
                is UnikeyProvider -> scope.async {
                    helper.migrateBleCredentials(
                        provider, data, touchState
                    )
                }

                is WavelynxProvider -> scope.async {
                    MigrateAcceptBleTask(provider, helper, data, redState)()
                }

                else -> null
            }
        }.toTypedArray()
}
