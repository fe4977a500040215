/*
 * Deletes an organization's touch credential and, only when that succeeds, asks each
 * UnikeyProvider among the BLE providers to sync its credentials.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider

internal suspend fun MultisiteCredentialsHelper.deleteTouchCredentials(
    organizationId: String
): Result<Unit> {
    val deleteResult = organizationInteractor.deleteTouchCredential(organizationId, false)
    // A failed delete is returned as is and skips the sync.
    if (deleteResult.isFailure) {
        return deleteResult
    }
    bleProviders.forEach {
        if (it is UnikeyProvider) {
            it.syncCredentials()
        }
    }
    return Result.success(Unit)
}
