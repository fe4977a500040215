/*
 * Turns a reader-configuration error message into a failed Result, offered to the producer channel
 * via non-suspending trySend.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.channels.ProducerScope

internal class ConfigReaderErrorCallback(
    private val scope: ProducerScope<Result<ConfigReaderResult>>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        scope.trySend(Result.failure(Exception(it)))
    }
}
