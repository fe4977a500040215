/*
 * Declares the Retrofit endpoint that fetches device health data as a paged result, wrapped in
 * Response so callers can read the HTTP status and headers with the body.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.device.DeviceHealthData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DeviceHealthService {
    /**
     * Retrofit adds one locationId query entry per list element.
     */
    @GET("devices/health")
    fun getDeviceHealthData(
        @Query(value = "locationId") locationIds: List<String>,
        @Query(value = "includeUserDevices") includeUserDevices: Boolean,
        @Query(value = "excludeLocationDevices") excludeLocationDevices: Boolean
    ): Single<Response<InternalPagedResult<DeviceHealthData>>>
}
