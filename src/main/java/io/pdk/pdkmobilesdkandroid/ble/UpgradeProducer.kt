package io.pdk.pdkmobilesdkandroid.ble

import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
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
        // Requires SOFTWARE_UPDATE; the upgrade starts only through UpgradeStarter, while a
        // credential failure goes to UpgradeFailureSender.
        provider.checkCredential(
            organizationId = organizationId,
            type = Capability.Type.SOFTWARE_UPDATE,
            onSuccess = UpgradeStarter(
                provider = provider,
                unikeyOrganizationId = unikeyOrganizationId,
                readerId = readerId,
                scope = this
            ),
            onError = UpgradeFailureSender(this)
        )

        // Suspends until the collector cancels or the channel closes; returning sooner would close
        // it before upgrade callbacks arrive.
        awaitClose(UpgradeFinishLogger)
    }
}

internal suspend fun UnikeyProvider.upgradeReaderProducer(
    coroutineScope: ProducerScope<Result<UnikeyUpgradeResult>>,
    organizationId: String,
    unikeyOrganizationId: String,
    unikeyReaderId: String
) = with(UpgradeProducer(this, organizationId, unikeyOrganizationId, unikeyReaderId)) { coroutineScope.produce() }
