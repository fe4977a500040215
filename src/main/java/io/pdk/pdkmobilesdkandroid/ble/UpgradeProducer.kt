/*
 * Converts a reader software upgrade into a stream of results: produce asks the provider to check
 * the SOFTWARE_UPDATE capability, hands the producer scope to UpgradeStarter when it is granted,
 * sends any credential error or an absent answer through UpgradeFailureSender, then stays
 * suspended until closed.
 */
package io.pdk.pdkmobilesdkandroid.ble

import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.model.error.BleType
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Produces upgrade reader results into a `ProducerScope` Flow.
 */
internal class UpgradeProducer(
    private val provider: UnikeyProvider,
    private val organizationId: String,
    private val unikeyOrganizationId: String,
    private val readerId: String
) {
    /**
     * Starts upgrade UniKey flow and waits until the Flow is closed.
     */
    suspend fun ProducerScope<Result<UnikeyUpgradeResult>>.produce() {
        // UpgradeFailureSender wraps the Throwable in Result.failure and offers it with trySend,
        // which does not suspend inside callbacks.
        val fail = UpgradeFailureSender(this)
        // Only callbacks invoked before checkCredential returns are seen by the check below;
        // either one marks the capability as answered.
        var answered = false
        provider.checkCredential(
            organizationId = organizationId,
            type = Capability.Type.SOFTWARE_UPDATE,
            onSuccess = {
                answered = true
                UpgradeStarter(
                    provider = provider,
                    unikeyOrganizationId = unikeyOrganizationId,
                    readerId = readerId,
                    scope = this
                )()
            },
            onError = { answered = true; fail(it) }
        )
        // checkCredential calls neither callback when the capability is unavailable.
        if (!answered) fail(BluetoothException(BleType.UNIKEY, "Software update capability is unavailable."))

        // Without this suspension produce would return before UpgradeResultSender and
        // UpgradeErrorSender could deliver; UpgradeFinishLogger runs on close or cancellation.
        awaitClose(UpgradeFinishLogger)
    }
}

internal suspend fun UnikeyProvider.upgradeReaderProducer(
    coroutineScope: ProducerScope<Result<UnikeyUpgradeResult>>,
    organizationId: String,
    unikeyOrganizationId: String,
    unikeyReaderId: String
) = with(UpgradeProducer(this, organizationId, unikeyOrganizationId, unikeyReaderId)) { coroutineScope.produce() }
