/*
 * Wraps a fixed exception as one failed result and emits it to a config reader flow.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigReaderFailureEmitter(
    private val exception: Exception
) {

    /**
     * Suspends until the collector accepts the value, and emits nothing else.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ConfigReaderResult>>) =
        collector.emit(Result.failure(exception))
}
