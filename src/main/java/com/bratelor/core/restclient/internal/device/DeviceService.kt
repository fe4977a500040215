/*
 * Declares the Retrofit calls for single devices and device lists: fetching, health, updates,
 * commands, nested status maps and deletion. Single-device calls return the decoded body directly,
 * and only the device list returns a Response around a paged result for page-by-page fetching.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.DeviceHealthData
import com.bratelor.core.restclient.model.device.request.UpdateDeviceRequest
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Group of device related api calls.
 */
internal interface DeviceService {

    /**
     * With no Response wrapper, a non-2xx reply reaches the caller as an error on the Single
     * rather than as a value.
     */
    @GET("devices/{deviceId}")
    fun getDevice(@Path("deviceId") deviceId: String) : Single<Device>

    @GET("devices/{deviceId}/health")
    fun getDeviceHealthDataByDeviceId(@Path("deviceId") deviceId: String): Single<DeviceHealthData>

    /**
     * The empty-list defaults send no filter, and Retrofit leaves out the null includeRestricted
     * or accessLevel, so callers must still pass them, even as null, because they have no
     * defaults.
     */
    @GET("devices")
    fun getDevices(
        @Query("locationId") locationIds: List<String> = emptyList(),
        @Query("deviceId") deviceIds: List<String> = emptyList(),
        @Query("capability") capabilityIds: List<String> = emptyList(),
        @Query("includeRestricted") includeRestricted: Boolean?,
        @Query("accessLevel") accessLevel: Int?
    ): Single<Response<InternalPagedResult<Device>>>

    /**
     * The request is sent as the JSON body of a PUT, and the updated device comes back as the
     * result.
     */
    @PUT("devices/{deviceId}")
    fun updateDevice(
        @Path("deviceId") deviceId: String,
        @Body updateDeviceRequest: UpdateDeviceRequest
    ): Single<Device>

    /**
     * Completable completes on success and drops any response body, so callers get no result data
     * from the command run.
     */
    @POST("devices/{deviceId}/commands")
    fun executeCommands(
        @Path("deviceId") deviceId: String,
        @Body request: ExecuteCommandsRequest
    ): Completable

    /**
     * Status comes back as a map of string keys to attribute states for one capability of one
     * component.
     */
    @GET("devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
    fun getCapabilityStatus(
        @Path("deviceId") deviceId: String,
        @Path("componentId") componentId: String,
        @Path("capabilityId") capabilityId: String
    ): Single<Map<String, AttributeState>>

    /**
     * Each outer key maps to a capability-style inner map, the same shape that getCapabilityStatus
     * returns for a single capability.
     */
    @GET("devices/{deviceId}/components/{componentId}/status")
    fun getComponentStatus(
        @Path("deviceId") deviceId: String,
        @Path("componentId") componentId: String
    ): Single<Map<String, Map<String, AttributeState>>>

    @GET("devices/{deviceId}/status")
    fun getDeviceStatus(@Path("deviceId") deviceId: String): Single<DeviceStatusResponse>

    /**
     * Completable carries only success or failure, with no body.
     */
    @DELETE("devices/{deviceId}")
    fun deleteDevice(@Path("deviceId") deviceId: String): Completable
}
