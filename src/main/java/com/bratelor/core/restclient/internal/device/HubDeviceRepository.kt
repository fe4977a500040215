/*
 * Fetches the full list of devices connected to a hub and keeps the last good list per hub.
 * getHubConnectedDeviceSummaries builds the request from HubDeviceService, and
 * PageRequester.getAllPages gathers every page of it. On success the list is stored under the hub
 * identifier. The method then hands both the fetch and any list stored earlier to
 * SingleUtil.toCacheSingle. clearCache drops the stored lists for all hubs.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.getAllPages
import com.bratelor.core.restclient.internal.device.response.HubConnectedDeviceSummary
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue
import java.util.concurrent.ConcurrentHashMap

internal class HubDeviceRepository constructor(private val hubDeviceService: HubDeviceService,
                                               private val pageRequester: PageRequester)
    : Repository, HubDeviceOperations {

    /**
     * Keyed by hub identifier. It is a concurrent map because doOnSuccess writes from whatever
     * thread the fetch completes on. A failed fetch leaves the earlier entry in place, and a later
     * success replaces it.
     */
    private val cache = ConcurrentHashMap<String, List<HubConnectedDeviceSummary>>()

    override fun clearCache() {
        cache.clear()
    }

    override fun getHubConnectedDeviceSummaries(hubIdentifier: String,
                                                hubBaseUrl: String,
                                                hubAccessToken: String): CacheSingle<List<HubConnectedDeviceSummary>> {
        // Fetches every page from the hub and remembers the result for the next cached emission
        val fetchSingle = pageRequester.getAllPages(hubDeviceService.getHubConnectedDeviceSummaries(hubIdentifier,
                hubBaseUrl,
                hubAccessToken.toAuthorizationHeaderValue()))
                .doOnSuccess { cache[hubIdentifier] = it }
        // The cached value is read when this method is called, not when the result is subscribed.
        // It is therefore null for a hub never fetched or after clearCache, and a store made by a
        // later fetch is not seen by this CacheSingle.
        return SingleUtil.toCacheSingle(fetchSingle, cache[hubIdentifier])
    }
}
