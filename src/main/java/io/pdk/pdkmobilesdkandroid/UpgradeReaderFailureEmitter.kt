/*
 * Wraps a fixed exception as one failed result and emits it to an upgrade result flow.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeReaderFailureEmitter(
    private val exception: Exception
) {

    /**
     * Suspends until the collector accepts the value, and emits nothing else.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<UnikeyUpgradeResult>>) =
        collector.emit(Result.failure(exception))
}
