/*
 * Declares the Retrofit calls that fetch device capability statuses by location, device and
 * capability filters, and health data for one location, each as a Response around a paged result,
 * the shape the page requester consumes.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.status.DeviceCapabilityStatus

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Group of device related client api calls.
 */
internal interface ClientDeviceService {
    /**
     * Retrofit repeats a list query once per element, so locationIds ["a","b"] sends
     * locationId=a&locationId=b, and an empty list sends no such parameter.
     */
    @GET("devices/status")
    fun getDeviceCapabilityStatuses(
        @Query("locationId") locationIds: List<String>,
        @Query("deviceId") deviceIds: List<String>,
        @Query("capability") capabilityIds: List<String>
    ): Single<Response<InternalPagedResult<DeviceCapabilityStatus>>>

    @GET("devices/health")
    fun getDeviceHealthData(
        @Query("locationId") locationId: String
    ): Single<Response<InternalPagedResult<DeviceHealthData>>>
}
