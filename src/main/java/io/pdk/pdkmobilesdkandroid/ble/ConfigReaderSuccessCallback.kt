/*
 * Sends each successful reader-configuration result into the producer channel as Result.success,
 * using trySend so the callback never suspends.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.channels.ProducerScope

internal class ConfigReaderSuccessCallback(
    private val scope: ProducerScope<Result<ConfigReaderResult>>,
) : (ConfigReaderResult) -> Unit {

    override fun invoke(result: ConfigReaderResult) {
        scope.trySend(Result.success(result))
    }
}
