/*
 * Declares the Retrofit endpoints for reading one device, listing devices by filters and replacing
 * a device's updatable data. The list call returns a Response-wrapped paged result, while the
 * single-device calls return the parsed body directly, so an HTTP error there reaches the
 * subscriber as a Single error.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DeviceModelService {
    @GET("devices/{deviceId}")
    fun getDevice(
        @Path(value = "deviceId") deviceId: String
    ): Single<Device>

    /**
     * Each list becomes one query entry per element, so an empty default adds no filter; a null
     * includeRestricted or accessLevel leaves that parameter out of the URL.
     */
    @GET("devices")
    fun getDevices(
        @Query(value = "locationId") locationIds: List<String> = listOf(),
        @Query(value = "includeUserDevices") includeUserDevices: Boolean,
        @Query(value = "excludeLocationDevices") excludeLocationDevices: Boolean,
        @Query(value = "deviceId") deviceIds: List<String> = listOf(),
        @Query(value = "capability") capabilityIds: List<String> = listOf(),
        @Query(value = "includeRestricted") includeRestricted: Boolean?,
        @Query(value = "accessLevel") accessLevel: Int?
    ): Single<Response<InternalPagedResult<Device>>>

    @PUT("devices/{deviceId}")
    fun updateDevice(
        @Path(value = "deviceId") deviceId: String,
        @Body data: UpdateDeviceRequest
    ): Single<Device>
}
