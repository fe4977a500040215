/*
 * Launches reader configuration for one organization and reader id on the provider's UniKey
 * library, with success and string-error callbacks that both push their outcome into the same
 * producer channel.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import kotlinx.coroutines.channels.ProducerScope

internal class StartConfigReaderAction(
    private val provider: UnikeyProvider,
    private val unikeyOrganizationId: String,
    private val readerId: String,
    private val scope: ProducerScope<Result<ConfigReaderResult>>
) : () -> Unit {
    override fun invoke() {
        with(provider) {
            uniKeyLib.startConfigReader(
                unikeyOrganizationId,
                readerId,
                ConfigReaderSuccessCallback(scope),
                ConfigReaderErrorCallback(scope)
            )
        }
    }
}
