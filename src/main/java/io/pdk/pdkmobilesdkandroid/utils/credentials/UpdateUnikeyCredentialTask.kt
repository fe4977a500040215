/*
 * Applies an updated Unikey credential from a server response through the helper, using the
 * supplied BLE provider.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse

internal class UpdateUnikeyCredentialTask(
    private val helper: MultisiteCredentialsHelper,
    private val bleProvider: ReaderProvider?,
    private val credential: UpdateCredentialsResponse
) {
    suspend operator fun invoke() {
        helper.updateUnikeyCredential(
            bleProvider = bleProvider ?: return,
            credential = credential
        )
    }
}
