package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.utils.Logger

/**
 * Logs when config-read flow finishes.
 */
internal object ConfigReaderFinishLogger : () -> Unit {
    /**
     * Logs config-read flow completion.
     */
    override fun invoke() {
        // Runs from awaitClose, on collector cancel as well as close.
        Logger.d("UnikeyProvider", "Finish startConfigReader flow.")
    }
}
