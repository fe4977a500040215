/*
 * Serves capability details and version lists from the remote service and remembers each
 * successful result in an in-memory map. Each getter builds a remote Single that writes into its
 * cache on success. It passes that remote call, together with the currently cached entry (null
 * when absent), to toCacheSingle. Details are cached per (id, version) pair and version lists per
 * id. clearCache empties both maps together.
 */
package com.bratelor.core.restclient.internal.capabilities

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.internal.core.response.generalized.toGeneralizedPagedResultOrError
import com.bratelor.core.restclient.model.capabilities.CapabilityDetail
import com.bratelor.core.restclient.model.capabilities.CapabilitySummary
import com.bratelor.core.restclient.operation.capabilities.CapabilityOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle
import java.util.concurrent.ConcurrentHashMap

class CapabilityRepository(
    private val service: CapabilityService,
    private val pageRequester: PageRequester
) : Repository,
    CapabilityOperations {

    val versionsCache = ConcurrentHashMap<String, List<CapabilitySummary>>()
    /**
     * Keyed by the pair, so ("abc", 1) and ("abc", 2) are cached independently.
     */
    val detailCache = ConcurrentHashMap<Pair<String, Int>, CapabilityDetail>()

    override fun clearCache() {
        versionsCache.clear()
        detailCache.clear()
    }

    override fun getCapabilityDetail(
        capabilityId: String,
        capabilityVersion: Int
    ): CacheSingle<CapabilityDetail> {
        // The cache write happens only when this Single succeeds; an error leaves any earlier
        // entry in place.
        val remote = service
            .getCapabilityDetail(capabilityId, capabilityVersion)
            .doOnSuccess { detailCache[capabilityId to capabilityVersion] = it }
        // The cached entry is read now, when the method is called, not at subscription, so a fetch
        // finishing later does not change the value handed over here.
        return remote.toCacheSingle(detailCache[capabilityId to capabilityVersion])
    }

    override fun getCapabilityVersions(capabilityId: String): CacheSingle<List<CapabilitySummary>> {
        val page = service
            .getCapabilityVersions(capabilityId)
            .map { it.toGeneralizedPagedResultOrError() }
        // Starts from the first page and lets the page requester gather all pages into one
        // collection, then keeps only its list.
        val remote = pageRequester.getAllPages(page, CapabilitySummary::class.java)
            .map { it.list }
            .doOnSuccess {
                versionsCache[capabilityId] = it
            }
        return remote.toCacheSingle(versionsCache[capabilityId])
    }

}
