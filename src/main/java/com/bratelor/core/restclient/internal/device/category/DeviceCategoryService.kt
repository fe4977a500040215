/*
 * Declares the Retrofit call that lists device categories as a paged Response.
 */
package com.bratelor.core.restclient.internal.device.category

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.device.category.DeviceCategoryDetails

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

interface DeviceCategoryService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/devicecategories")
    fun getDeviceCategories(): Single<Response<InternalPagedResult<DeviceCategoryDetails>>>
}
