package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends successful upgrade results from callback to Flow.
 */
internal class UpgradeResultSender(
    private val scope: ProducerScope<Result<UnikeyUpgradeResult>>
) : (UnikeyUpgradeResult) -> Unit {
    /**
     * Sends successful callback result.
     */
    override fun invoke(result: UnikeyUpgradeResult) {
        // Non-suspending send from the library callback; if the channel is closed, the result is
        // dropped.
        scope.trySend(Result.success(result))
    }
}
