/*
 * Emits the stored throwable, which may be an Error as well as an Exception, as one failed upgrade
 * result.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeReaderThrowableEmitter(
    private val throwable: Throwable
) {

    suspend operator fun invoke(collector: FlowCollector<Result<UnikeyUpgradeResult>>) =
        collector.emit(Result.failure(throwable))
}
