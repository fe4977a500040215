/*
 * Forwards a Throwable from reader configuration unchanged as a failed Result into the producer
 * channel, using trySend so nothing suspends.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.channels.ProducerScope

internal class ConfigReaderFailureCallback(
    private val scope: ProducerScope<Result<ConfigReaderResult>>,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        scope.trySend(Result.failure(it))
    }
}
