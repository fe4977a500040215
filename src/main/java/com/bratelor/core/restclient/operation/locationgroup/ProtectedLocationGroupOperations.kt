package com.bratelor.core.restclient.operation.locationgroup

import com.bratelor.core.restclient.model.locationgroup.LocationGroup
import com.bratelor.core.restclient.model.locationgroup.LocationGroupChild
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Collection of protected location group operations.
 */
interface ProtectedLocationGroupOperations {
    /**
     * Get a list of location groups.
     *
     * @param accountId Optional account identifier.
     * @return locationGroups
     */
    fun getLocationGroups(accountId: String? = null): CacheSingle<List<LocationGroup>>

    /**
     * Get a location group.
     *
     * @param locationGroupId The location group identifier.
     * @return locationGroup
     */
    fun getLocationGroup(locationGroupId: String): CacheSingle<LocationGroup>

    /**
     * Get children among the location group.
     *
     * @param locationGroupId The location group identifier.
     * @return childGroups
     */
    fun getLocationGroupChildren(locationGroupId: String): CacheSingle<List<LocationGroupChild>>
}
