package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits failed upgrade `Result` once as Flow.
 */
internal object UpgradeErrorFlow : (Throwable) -> Flow<Result<UnikeyUpgradeResult>> {
    /**
     * Emits failed upgrade `Result`.
     */
    override fun invoke(throwable: Throwable): Flow<Result<UnikeyUpgradeResult>> =
        flowOf(Result.failure(throwable))
}
