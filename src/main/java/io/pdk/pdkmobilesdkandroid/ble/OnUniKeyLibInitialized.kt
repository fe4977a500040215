/*
 * Logs successful UniKey library initialization, then clears removed credentials only when the
 * caller asks for it.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.utils.Logger

internal suspend fun UnikeyProvider.onUniKeyLibInitialized(needToClearCredentials: Boolean) {
    Logger.i("UnikeyProvider", "UniKey lib is initialized successfully")
    if (needToClearCredentials) {
        clearRemovedCredential()
    }
}
