/*
 * Declares the Retrofit call that fetches device group capability statuses filtered by location,
 * capability and group type. It returns a Response around a paged result so callers can walk
 * through the pages.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.device.group.request.DeviceGroupTypeFilter
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupCapabilityStatus

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Group of device-group related client API calls.
 */
internal interface ClientDeviceGroupService {

    /**
     * Each group type is turned into a string by the registered converter, or by toString when no
     * converter applies. The non-null includeData is always sent as true or false.
     */
    @GET("devicegroups/status")
    fun getDeviceGroupCapabilityStatuses(
        @Query("locationId") locationIds: List<String>,
        @Query("capability") capabilityIds: List<String>,
        @Query("groupType") groupTypes: List<DeviceGroupTypeFilter>,
        @Query("includeData") includeData: Boolean
    ): Single<Response<InternalPagedResult<DeviceGroupCapabilityStatus>>>

}
