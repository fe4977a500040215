/*
 * Completes the pairing deferred with the given Throwable as a failure, after disabling TTO if the
 * provider has no touch credential to keep it on.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import kotlinx.coroutines.CompletableDeferred

internal class PairReaderFailureCallback(
    private val provider: UnikeyProvider,
    private val completable: CompletableDeferred<Result<UnikeyPairReader>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!provider.hasTouchCredential()) {
            provider.uniKeyLib.disableTTO()
        }
        completable.complete(Result.failure(it))
    }
}
