/*
 * Completes the pairing deferred with a failure built from the error message, first disabling TTO
 * when the provider holds no touch credential.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import kotlinx.coroutines.CompletableDeferred

internal class PairReaderErrorCallback(
    private val provider: UnikeyProvider,
    private val completable: CompletableDeferred<Result<UnikeyPairReader>>
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (!provider.hasTouchCredential()) {
            provider.uniKeyLib.disableTTO()
        }
        completable.complete(Result.failure(Exception(it)))
    }
}
