package com.bratelor.core.restclient.operation.capabilities

import com.bratelor.core.restclient.model.capabilities.CapabilityDetail
import com.bratelor.core.restclient.model.capabilities.CapabilitySummary
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Both lookups return CacheSingle. getCapabilityDetail selects by ID and version together, while
 * getCapabilityVersions takes only the ID and returns summaries as a list.
 */
interface CapabilityOperations {
    /**
     * Returns the capability detail associated with the provided capability ID and capability version.
     *
     * @param capabilityId the capability ID of the capability to be returned.
     * @param capabilityVersion the capability version of the capability to be returned.
     * @return [Single] emitting the [CapabilityDetail].
     */
    fun getCapabilityDetail(capabilityId: String, capabilityVersion: Int): CacheSingle<CapabilityDetail>

    /**
     * Return the list of capability summaries associated with the capability's provided capability ID.
     *
     * @param capabilityId the capability ID of the capability to be returned
     * @return [Single] emitting the list of [CapabilitySummary].
     */
    fun getCapabilityVersions(capabilityId: String): CacheSingle<List<CapabilitySummary>>
}
