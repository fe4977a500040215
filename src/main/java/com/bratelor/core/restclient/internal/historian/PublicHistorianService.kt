/*
 * Retrofit declaration of the historian HTTP endpoints, each returning an RxJava Single; null
 * query arguments are left out of the URL, and list arguments repeat the parameter once per
 * element.
 */
package com.bratelor.core.restclient.internal.historian

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.historian.Activity
import com.bratelor.core.restclient.model.historian.DeviceActivity
import com.bratelor.core.restclient.model.historian.ExecutionDetail
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PublicHistorianService {

    @GET("/activities")
    fun getActivityHistory(
            @Query("location") locationIds: List<String>?,
            @Query("device") deviceIds: List<String>?,
            @Query("before") before: Long?,
            @Query("beforeHash") beforeHash: Long?,
            @Query("after") after: Long?,
            @Query("afterHash") afterHash: Long?,
            @Query("limit") limit: Long?,
            @Query("oldestFirst") oldestFirst: Boolean?,
            @Query("include") filter: List<String>?
    ): Single<Response<InternalPagedResult<Activity>>>

    /**
     * This endpoint names its filters locationId and deviceId, not location and device as the
     * activities call does.
     */
    @GET("/history/devices")
    fun getDeviceActivityHistory(
            @Query("locationId") locationIds: List<String>?,
            @Query("deviceId") deviceIds: List<String>?,
            @Query("oldestFirst") oldestFirst: Boolean?
    ): Single<Response<InternalPagedResult<DeviceActivity>>>

    /**
     * Unlike the other two calls, the body is returned without a Response wrapper, so a
     * non-success HTTP status arrives as an error on the Single.
     */
    @GET("/activities/executions/{id}/actions")
    fun getExecutionDetail(@Path("id") id: String): Single<ExecutionDetail>

}
