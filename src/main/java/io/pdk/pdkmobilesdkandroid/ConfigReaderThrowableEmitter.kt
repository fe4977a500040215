/*
 * Emits the stored throwable, which may be an Error as well as an Exception, as one failed config
 * reader result.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigReaderThrowableEmitter(
    private val throwable: Throwable
) {

    suspend operator fun invoke(collector: FlowCollector<Result<ConfigReaderResult>>) =
        collector.emit(Result.failure(throwable))
}
