/*
 * Declares Retrofit calls to create, fetch, replace and delete SSE sink filters; each returns an
 * RxJava Single or Completable, so its HTTP request runs on subscription.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.internal.sse.model.request.SseSinkFilterRequest
import com.bratelor.core.restclient.internal.sse.model.response.CreateSseSinkFilterResponse
import com.bratelor.core.restclient.internal.sse.model.response.UpdateSseSinkFilterResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SseSinkFilterService {
    /**
     * A leading slash makes Retrofit resolve each of these paths from the base URL's host,
     * dropping any path the base URL carries.
     */
    @POST("/sinks/sse/filters")
    fun createSseSinkFilter(@Body request: SseSinkFilterRequest.Create): Single<CreateSseSinkFilterResponse>

    /**
     * Completes with no value; success is signalled only by completion.
     */
    @DELETE("/sinks/sse/filters/{sinkFilterId}")
    fun deleteSseSinkFilter(@Path("sinkFilterId") sinkFilterId: String): Completable

    @GET("/sinks/sse/filters/{sinkFilterId}")
    fun getSseSinkFilter(@Path("sinkFilterId") sinkFilterId: String): Single<SseSinkFilter>

    @PUT("/sinks/sse/filters/{sinkFilterId}")
    fun updateSseSinkFilter(
            @Path("sinkFilterId") sinkFilterId: String,
            @Body request: SseSinkFilterRequest.Update
    ): Single<UpdateSseSinkFilterResponse>
}
