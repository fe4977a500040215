/*
 * Retrofit declarations for the capability endpoints. A detail is returned as the decoded body.
 * Versions come back as the full Response around a paged result, so the repository can convert it
 * to a generalized page or an error.
 */
package com.bratelor.core.restclient.internal.capabilities

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.model.capabilities.CapabilityDetail
import com.bratelor.core.restclient.model.capabilities.CapabilitySummary
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CapabilityService {

    @GET("capabilities/{capabilityId}/{capabilityVersion}")
    fun getCapabilityDetail(
        @Path("capabilityId") capabilityId: String,
        @Path("capabilityVersion") capabilityVersion: Int
    ): Single<CapabilityDetail>

    /**
     * No version segment here; the response is paged, and callers must gather any further pages
     * themselves.
     */
    @GET("capabilities/{capabilityId}")
    fun getCapabilityVersions(
        @Path("capabilityId") capabilityId: String
    ): Single<Response<InternalPagedResult<CapabilitySummary>>>

}
