/*
 * Passes sink-filter calls straight to SseSinkFilterService and returns its Rx types unchanged.
 * The one exception is update, whose response wrapper is unwrapped to the contained filter to
 * match the SseSinkFilterOperations signature. No state is held, so errors come directly from the
 * service.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.internal.sse.model.request.SseSinkFilterRequest
import com.bratelor.core.restclient.internal.sse.model.response.CreateSseSinkFilterResponse
import com.bratelor.core.restclient.internal.sse.model.response.UpdateSseSinkFilterResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SseSinkFilterRepository(
    private val service: SseSinkFilterService
) : Repository, SseSinkFilterOperations {

    override fun createSseSinkFilter(request: SseSinkFilterRequest.Create): Single<CreateSseSinkFilterResponse> {
        return service.createSseSinkFilter(request)
    }

    override fun deleteSseSinkFilter(sinkFilterId: String): Completable {
        return service.deleteSseSinkFilter(sinkFilterId)
    }

    override fun getSseSinkFilter(sinkFilterId: String): Single<SseSinkFilter> {
        return service.getSseSinkFilter(sinkFilterId)
    }

    override fun updateSseSinkFilter(
        sinkFilterId: String,
        request: SseSinkFilterRequest.Update
    ): Single<SseSinkFilter> {
        // Only update needs mapping, because the service returns UpdateSseSinkFilterResponse.
        // Create keeps its response type so the bridge can read the registration URL.
        return service.updateSseSinkFilter(sinkFilterId, request)
            .map(UpdateResponseExtractor)
    }

    /**
     * Stateless singleton, so one instance serves every update call.
     */
    private object UpdateResponseExtractor : Function<UpdateSseSinkFilterResponse, SseSinkFilter> {
        override fun apply(response: UpdateSseSinkFilterResponse): SseSinkFilter {
            return response.sseSinkFilter
        }
    }
}
