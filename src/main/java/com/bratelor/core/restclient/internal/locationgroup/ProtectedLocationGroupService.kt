/*
 * Retrofit declarations for the location group endpoints, each returning an RxJava Single.
 */
package com.bratelor.core.restclient.internal.locationgroup

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.locationgroup.LocationGroup
import com.bratelor.core.restclient.model.locationgroup.LocationGroupChild
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProtectedLocationGroupService {

    @GET("locationgroups/{locationGroupId}")
    fun getLocationGroup(@Path("locationGroupId") locationGroupId: String): Single<LocationGroup>

    /**
     * Returns the raw Response of one page, which the repository passes to its page requester.
     */
    @GET("locationgroups/{locationGroupId}/children")
    fun getLocationGroupChildren(@Path("locationGroupId") locationGroupId: String): Single<Response<InternalPagedResult<LocationGroupChild>>>

    @GET("locationgroups")
    fun getLocationGroups(@Query("accountId") accountId: String?): Single<Response<InternalPagedResult<LocationGroup>>>
}
