/*
 * Defers creating the HubDeviceOperations until its first call, then forwards every call to that
 * single instance.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.device.response.HubConnectedDeviceSummary
import com.bratelor.core.restclient.rx.CacheSingle

internal open class HubDeviceOperations_LazyWrappable(
    private val provider: () -> HubDeviceOperations
) : HubDeviceOperations {
    /**
     * The default synchronized lazy runs provider at most once across threads; if provider throws,
     * the next call tries again.
     */
    private val lazyOperations: Lazy<HubDeviceOperations> = lazy { provider() }

    override fun getHubConnectedDeviceSummaries(
        hubIdentifier: String,
        hubBaseUrl: String,
        hubAccessToken: String
    ): CacheSingle<List<HubConnectedDeviceSummary>> = lazyOperations.value.getHubConnectedDeviceSummaries(hubIdentifier, hubBaseUrl, hubAccessToken)
}
