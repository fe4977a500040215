/*
 * Defines the four sink-filter calls the bridge relies on. Create returns a response that carries
 * the registration URL alongside the filter, while get and update return only the filter.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.internal.sse.model.request.SseSinkFilterRequest
import com.bratelor.core.restclient.internal.sse.model.response.CreateSseSinkFilterResponse

import io.reactivex.Completable
import io.reactivex.Single

internal interface SseSinkFilterOperations {
    fun createSseSinkFilter(request: SseSinkFilterRequest.Create): Single<CreateSseSinkFilterResponse>

    fun deleteSseSinkFilter(sinkFilterId: String): Completable

    fun getSseSinkFilter(sinkFilterId: String): Single<SseSinkFilter>

    fun updateSseSinkFilter(sinkFilterId: String, request: SseSinkFilterRequest.Update): Single<SseSinkFilter>
}
