package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits failed config-read `Result` as Flow.
 */
internal object ConfigReaderFailureFlow : (Throwable) -> Flow<Result<ConfigReaderResult>> {
    /**
     * Emits failed config-read `Result`.
     */
    override fun invoke(throwable: Throwable): Flow<Result<ConfigReaderResult>> =
        flowOf(Result.failure(throwable))
}
