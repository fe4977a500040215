/*
 * Lets callers hand out CapabilityOperations before the real implementation exists. The provider
 * is invoked on the first call to either lookup, and both methods then share the delegate it
 * returned.
 */
package com.bratelor.core.restclient.operation.capabilities

import com.bratelor.core.restclient.model.capabilities.CapabilityDetail
import com.bratelor.core.restclient.model.capabilities.CapabilitySummary
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * [CapabilityOperations] that creates the wrapped instance from [provider] on first use.
 */
open class CapabilityOperations_LazyWrappable(
        val provider: () -> CapabilityOperations
) : CapabilityOperations {

    /**
     * Resolved once by the standard kotlin.lazy; a throwing provider is retried on the next call.
     */
    private val delegate: CapabilityOperations by kotlin.lazy { provider() }

    override fun getCapabilityDetail(capabilityId: String, capabilityVersion: Int): CacheSingle<CapabilityDetail> =
            delegate.getCapabilityDetail(capabilityId, capabilityVersion)

    override fun getCapabilityVersions(capabilityId: String): CacheSingle<List<CapabilitySummary>> =
            delegate.getCapabilityVersions(capabilityId)
}

/**
 * Turns a provider lambda into the deferring wrapper; the lambda stays unrun here.
 */
fun (() -> CapabilityOperations).lazy(): CapabilityOperations =
        CapabilityOperations_LazyWrappable(this)
