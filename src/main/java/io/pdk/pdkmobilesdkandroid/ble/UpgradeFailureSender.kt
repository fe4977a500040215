package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends upgrade start credential failures to Flow.
 */
internal class UpgradeFailureSender(
    private val scope: ProducerScope<Result<UnikeyUpgradeResult>>
) : (Throwable) -> Unit {
    /**
     * Sends upgrade start failure.
     */
    override fun invoke(throwable: Throwable) {
        // Credential failure passes through unchanged; dropped without notice once the channel
        // closes.
        scope.trySend(Result.failure(throwable))
    }
}
