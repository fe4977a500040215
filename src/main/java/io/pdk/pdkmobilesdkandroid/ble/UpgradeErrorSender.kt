package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends upgrade callback errors to Flow.
 */
internal class UpgradeErrorSender(
    private val scope: ProducerScope<Result<UnikeyUpgradeResult>>
) : (String) -> Unit {
    /**
     * Sends upgrade callback failure.
     */
    override fun invoke(errorMessage: String) {
        // Only a message arrives, so it is wrapped in a plain Exception; dropped once closed.
        scope.trySend(Result.failure(Exception(errorMessage)))
    }
}
