/*
 * Run from the credential check's success path, it starts the reader upgrade on the provider's
 * uniKeyLib and wires both its callbacks to the shared producer scope.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Starts upgrade on authorized credential callback.
 */
internal class UpgradeStarter(
    private val provider: UnikeyProvider,
    private val unikeyOrganizationId: String,
    private val readerId: String,
    private val scope: ProducerScope<Result<UnikeyUpgradeResult>>
) : () -> Unit {
    /**
     * Starts UniKey upgrade flow.
     */
    override fun invoke() {
        // Successes become Result.success, and error messages become Result.failure of a plain
        // Exception.
        provider.uniKeyLib.startUpgradeReader(
            unikeyOrganizationId,
            readerId,
            UpgradeResultSender(scope),
            UpgradeErrorSender(scope)
        )
    }
}
