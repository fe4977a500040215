/*
 * Follows paged HTTP results, implementing PageRequester with Gson parsing. getNextPage fetches
 * one follow-up page; collectPages recursively chains those calls, merging each page's collection
 * until a page lacks a next link, and getAllPages starts it with no accumulator.
 */
package com.bratelor.core.restclient.internal.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.core.restclient.internal.core.response.json.toJsonPageOrError
import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import com.bratelor.core.restclient.rx.retry.RetryAfterRateLimitDelay
import io.reactivex.Maybe
import io.reactivex.Single

internal class PagedResultRepository(
    private val service: JsonPageService,
    private val gson: Gson
) : Repository, PageRequester {

    /**
     * Returns Maybe.empty without any request when nextPage is null; otherwise it sends
     * result.requestData.headers, so follow-up pages carry the same headers as the previous
     * request.
     */
    override fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> getNextPage(
        result: PR,
        classOfT: Class<T>
    ): Maybe<PR> = result.nextPage?.let { nextPage ->
        service.getNextPage(nextPage, result.requestData.headers)
            .map { jsonResponse ->
                val rawType = result.internalPageFormat.rawType
                val page = jsonResponse.toJsonPageOrError()
                // Rebuilds the generic page type: a rawType R with classOfT Product gives
                // R<Product>, so Gson can produce typed elements despite erasure.
                val typeToken = TypeToken.getParameterized(
                    /* rawType = */ rawType,
                    /* typeArguments = */ classOfT
                )
                gson
                    .fromJson<InternalGeneralizedPageResult<T, C, PR>>(page.jsonObject, typeToken.type)
                    .toGeneralizedPageResult(page.requestData)
            }

        // The service returns a Single; callers receive it as a Maybe.
        .toMaybe()
    } ?: Maybe.empty()

    @Suppress("RemoveExplicitTypeArguments")
    private fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>>
        /**
         * Pages are fetched one after another, each retried via RetryAfterRateLimitDelay; pages
         * with values A, B, C give A, then A.combineWith(B), then that combined with C, returned
         * once C's page has no nextPage.
         */
        collectPages(
            currentPage: Single<PR>,
            classOfT: Class<T>,
            previousResult: C?
        ): Single<C> = currentPage.retryWhen(RetryAfterRateLimitDelay()).flatMap { result ->
            // Combines the pages collected so far with the current page.
            val newResult = previousResult?.combineWith(result.value) ?: result.value

            result.nextPage?.let {
                // nextPage is non-null here, so getNextPage issues a request and toSingle has a
                // page to emit.
                collectPages(this.getNextPage(result, classOfT).toSingle(), classOfT, newResult)
            } ?: Single.just<C>(newResult)
        }

    override fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>>
        getAllPages(
            currentPage: Single<PR>,
            classOfT: Class<T>
        ) = collectPages(currentPage, classOfT, null)
}
