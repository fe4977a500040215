/*
 * Completes the pairing deferred with the paired reader, first undoing the TTO enabling done
 * before pairing when no touch credential exists.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import kotlinx.coroutines.CompletableDeferred

internal class PairReaderSuccessCallback(
    private val provider: UnikeyProvider,
    private val completable: CompletableDeferred<Result<UnikeyPairReader>>
) : (UnikeyPairReader) -> Unit {
    override fun invoke(it: UnikeyPairReader) {
        // TTO stays enabled only while a touch credential exists
        if (!provider.hasTouchCredential()) {
            provider.uniKeyLib.disableTTO()
        }
        // Completing after the TTO check means code awaiting the deferred resumes with TTO already
        // in its final state.
        completable.complete(Result.success(it))
    }
}
