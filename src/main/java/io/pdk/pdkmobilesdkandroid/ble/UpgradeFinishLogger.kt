package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.utils.Logger

/**
 * Logs when upgrade flow finishes.
 */
internal object UpgradeFinishLogger : () -> Unit {
    /**
     * Logs upgrade flow completion.
     */
    override fun invoke() {
        // Runs from awaitClose, on collector cancel as well as close.
        Logger.d("UnikeyProvider", "Finish startUpgradeReader flow.")
    }
}
