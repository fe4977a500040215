/*
 * Retrofit interface that declares the device group HTTP endpoints, each returning an RxJava
 * Single or Completable. The repository calls these methods and caches their results. Only the
 * list endpoint returns the raw Response around a paged result, which PageRequester.getAllPages
 * takes to fetch every page.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.device.group.request.DeviceGroupRequestBody
import com.bratelor.core.restclient.internal.device.group.request.ExecuteGroupCommandsRequest
import com.bratelor.core.restclient.model.device.group.DeviceGroup
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupStatus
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

internal interface DeviceGroupService {
    @POST("devicegroups")
    fun createDeviceGroup(@Body createDeviceGroupBody: DeviceGroupRequestBody.Create): Single<DeviceGroup>

    /**
     * Completes without a value, so callers learn only whether the delete succeeded.
     */
    @DELETE("devicegroups/{deviceGroupId}")
    fun deleteDeviceGroup(@Path("deviceGroupId") deviceGroupId: String): Completable

    /**
     * All commands in the request body are sent to the group in one call.
     */
    @POST("devicegroups/{deviceGroupId}/commands")
    fun executeDeviceGroupCommand(
        @Path("deviceGroupId") deviceGroupId: String,
        @Body executeGroupCommandsRequest: ExecuteGroupCommandsRequest
    ): Completable

    @GET("devicegroups/{deviceGroupId}")
    fun getDeviceGroup(@Path("deviceGroupId") deviceGroupId: String): Single<DeviceGroup>

    @GET("devicegroups/{deviceGroupId}/status")
    fun getDeviceGroupStatus(@Path("deviceGroupId") deviceGroupId: String): Single<DeviceGroupStatus>

    /**
     * Retrofit repeats a List query parameter once per element, e.g. ["a","b"] sends
     * locationId=a&locationId=b.
     */
    @GET("devicegroups")
    fun getDeviceGroups(@Query("locationId") locationIds: List<String>): Single<Response<InternalPagedResult<DeviceGroup>>>

    @PUT("devicegroups/{deviceGroupId}")
    fun updateDeviceGroup(
        @Path("deviceGroupId") deviceGroupId: String,
        @Body updateDeviceGroupBody: DeviceGroupRequestBody.Update
    ): Single<DeviceGroup>
}
