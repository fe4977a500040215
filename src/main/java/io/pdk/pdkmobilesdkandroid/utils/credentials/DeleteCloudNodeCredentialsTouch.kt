/*
 * Deletes a panel's touch credential, and only on success asks each Unikey BLE provider to resync
 * its credentials.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider

internal suspend fun LegacyCredentialsHelper.deleteTouchCredentialAndSync(panelId: String): Result<Unit> =
    cloudNodesInteractor.deleteTouchCredential(panelId, false, false)
        .onSuccess {
            bleProviders.forEach { provider ->
                if (provider is UnikeyProvider) {
                    provider.syncCredentials()
                }
            }
        }
