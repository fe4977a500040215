/*
 * Turns a callback-driven reader settings read into channel emissions: produce checks the SETTINGS
 * capability through the provider, starts StartConfigReaderAction on the same scope on success,
 * sends an error or a missing answer to one failure callback, then waits for the channel to close.
 */
package io.pdk.pdkmobilesdkandroid.ble

import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Produces config-read results into a `ProducerScope` Flow.
 */
internal class ConfigReaderProducer(
    private val provider: UnikeyProvider,
    private val organizationId: String,
    private val unikeyOrganizationId: String,
    private val readerId: String
) {
    /**
     * Starts config-read UniKey flow and waits until the Flow is closed.
     */
    suspend fun ProducerScope<Result<ConfigReaderResult>>.produce() {
        val fail = ConfigReaderFailureCallback(this)
        // Set by either callback and read right after checkCredential returns, so only a callback
        // that ran before that return suppresses the unavailable failure.
        var answered = false
        provider.checkCredential(
            organizationId = organizationId,
            type = Capability.Type.SETTINGS,
            onSuccess = {
                answered = true
                StartConfigReaderAction(
                    provider = provider,
                    unikeyOrganizationId = unikeyOrganizationId,
                    readerId = readerId,
                    scope = this
                )()
            },
            onError = { answered = true; fail(it) },
        )
        // checkCredential calls neither callback when the capability is unavailable.
        if (!answered) fail(BluetoothException(BleType.UNIKEY, "Settings capability is unavailable."))

        // Suspends so later results still reach the collector; the logger runs once the channel
        // closes or collection is cancelled.
        awaitClose(ConfigReaderFinishLogger)
    }
}

/**
 * Builds a ConfigReaderProducer and runs its member extension produce on the given scope via with.
 */
internal suspend fun UnikeyProvider.configReaderProducer(
    coroutineScope: ProducerScope<Result<ConfigReaderResult>>,
    organizationId: String,
    unikeyOrganizationId: String,
    unikeyReaderId: String
) = with(ConfigReaderProducer(this, organizationId, unikeyOrganizationId, unikeyReaderId)) { coroutineScope.produce() }
