/*
 * Emits one failure reporting missing Bluetooth permission into an upgrade result flow.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeReaderNoBluetoothEmitter {

    /**
     * Each call builds a new exception with the same message.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<UnikeyUpgradeResult>>) =
        collector.emit(Result.failure(Exception("Has no Bluetooth permission.")))
}
