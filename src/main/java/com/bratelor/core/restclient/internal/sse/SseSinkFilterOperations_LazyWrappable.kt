/*
 * Forwards each sink-filter operation to an SseSinkFilterOperations built by a provider. The real
 * implementation is created on first use rather than when this wrapper is constructed. The lazy()
 * extension below wraps any such provider this way.
 */
package com.bratelor.core.restclient.internal.sse

import com.bratelor.core.restclient.internal.sse.model.SseSinkFilter
import com.bratelor.core.restclient.internal.sse.model.request.SseSinkFilterRequest
import com.bratelor.core.restclient.internal.sse.model.response.CreateSseSinkFilterResponse

import io.reactivex.Completable
import io.reactivex.Single

// Defers creating the wrapped operations until the first call
internal open class SseSinkFilterOperations_LazyWrappable(private val provider: () -> SseSinkFilterOperations) :
    SseSinkFilterOperations {
    /**
     * Synchronized lazy, so concurrent first calls share one provider invocation. A provider that
     * throws is retried on the next call.
     */
    private val delegate by lazy(provider)

    override fun createSseSinkFilter(request: SseSinkFilterRequest.Create): Single<CreateSseSinkFilterResponse> =
        operations.createSseSinkFilter(request)

    override fun deleteSseSinkFilter(sinkFilterId: String): Completable =
        operations.deleteSseSinkFilter(sinkFilterId)

    override fun getSseSinkFilter(sinkFilterId: String): Single<SseSinkFilter> =
        operations.getSseSinkFilter(sinkFilterId)

    override fun updateSseSinkFilter(
        sinkFilterId: String,
        request: SseSinkFilterRequest.Update
    ): Single<SseSinkFilter> = operations.updateSseSinkFilter(sinkFilterId, request)

    private val operations
        get() = delegate
}

/**
 * Overloads the lazy() extension for SseConnectOperations by receiver type, so both wrappers are
 * built with the same call form.
 */
internal fun (() -> SseSinkFilterOperations).lazy(): SseSinkFilterOperations =
    SseSinkFilterOperations_LazyWrappable(this)
