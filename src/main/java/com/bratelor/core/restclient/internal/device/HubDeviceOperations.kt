/*
 * Declares the one operation that returns, as a CacheSingle, the connected-device summaries for a
 * hub given its identifier, base URL and access token.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.device.response.HubConnectedDeviceSummary
import com.bratelor.core.restclient.rx.CacheSingle

interface HubDeviceOperations {
    fun getHubConnectedDeviceSummaries(
        hubIdentifier: String,
        hubBaseUrl: String,
        hubAccessToken: String
    ): CacheSingle<List<HubConnectedDeviceSummary>>
}
