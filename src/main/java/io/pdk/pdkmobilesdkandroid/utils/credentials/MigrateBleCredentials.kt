/*
 * Migrates one BLE reader's credentials by sending the converted migration data to the provider's
 * accept handler. The outcome is written into the shared touch state, or ERROR on failure. The
 * provider's Result is returned unchanged.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlin.jvm.internal.Ref

internal suspend fun MultisiteCredentialsHelper.migrateBleCredentials(
    provider: ReaderProvider,
    data: MigrateCredentialsData,
    touchState: Ref.ObjectRef<PermissionState>
) = provider
    .handleAccept(data.toAcceptCredentialData())
    .onSuccess {
        touchState.element = PermissionState.getState(it)
    }
    .onFailure {
        touchState.element = PermissionState.ERROR
    }
