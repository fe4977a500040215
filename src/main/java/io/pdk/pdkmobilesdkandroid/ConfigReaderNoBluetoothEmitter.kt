/*
 * Emits one failure reporting missing Bluetooth permission into a config reader result flow.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigReaderNoBluetoothEmitter {

    /**
     * Each call builds a new exception with the same message.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ConfigReaderResult>>) =
        collector.emit(Result.failure(Exception("Has no Bluetooth permission.")))
}
