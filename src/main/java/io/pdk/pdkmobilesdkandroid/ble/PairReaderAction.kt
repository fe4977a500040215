/*
 * Starts reader pairing for one organization on the provider's UniKey library, passing success and
 * string-error callbacks that complete a shared deferred.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import kotlinx.coroutines.CompletableDeferred

internal class PairReaderAction(
    private val provider: UnikeyProvider,
    private val unikeyOrganizationId: String,
    private val completable: CompletableDeferred<Result<UnikeyPairReader>>
) : () -> Unit {
    override fun invoke() {
        with(provider) {
            // TTO is switched on before pairing; both passed callbacks switch it off again unless
            // a touch credential exists.
            uniKeyLib.enableTTO()
            uniKeyLib.pairReader(
                unikeyOrganizationId,
                PairReaderSuccessCallback(provider, completable),
                PairReaderErrorCallback(provider, completable)
            )
        }
    }
}
