@file:JvmName("PageRequesterKt")

package com.bratelor.core.restclient.internal.core

import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.core.response.generalized.toGeneralizedPagedResultOrError
import com.bratelor.core.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.PagedResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response

/**
 * Gets all pages for a [GeneralizedPageResult] following the nodes using an already known-type [T].
 */
internal inline fun <reified T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>>
    /**
     * The reified T supplies classOfT, so callers need not pass a Class themselves.
     */
    PageRequester.getAllPagesForGeneralizedPagedResult(currentPage: Single<PR>)
    = getAllPages(currentPage, T::class.java)

/**
 * Gets all pages for an [Response] containing a [InternalGeneralizedPageResult] following the nodes using an already
 * known-type [T].
 */
internal inline fun <reified T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>, PRR : Response<out InternalGeneralizedPageResult<T, C, PR>>>
    /**
     * Each emitted Response is converted with toGeneralizedPagedResultOrError before paging
     * starts, inside the Single chain.
     */
    PageRequester.getAllPagesForGeneralizedPagedResultResponse(currentPage: Single<PRR>)
    = getAllPages(currentPage.map { it.toGeneralizedPagedResultOrError() }, T::class.java)

/**
 * Gets the next page for a [GeneralizedPageResult] following the nodes using an already known-type [T].
 */
internal inline fun <reified T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>>
    PageRequester.getNextPageForGeneralizedPagedResult(result: PR)
    = getNextPage(result, T::class.java)

/**
 * Gets the next page for an [Response] containing an [InternalGeneralizedPageResult] following the nodes using an
 * already known-type [T].
 */
internal inline fun <reified T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>, PRR : Response<out InternalGeneralizedPageResult<T, C, PR>>>
    /**
     * The conversion runs at call time, not inside the returned Maybe, so anything it throws
     * reaches the caller directly.
     */
    PageRequester.getNextPageForGeneralizedPagedResultResponse(result: PRR)
    = getNextPage(result.toGeneralizedPagedResultOrError(), T::class.java)

/**
 * Gets all pages for a [PagedResult] following the nodes using an already known-type [T].
 */
internal inline fun <reified T>
    /**
     * Pages are merged as a generalized collection and then unwrapped to its plain list.
     */
    PageRequester.getAllPagesForPagedResult(currentPage: Single<PagedResult<T>>)
    = getAllPages(currentPage, T::class.java).map { it.list }

/**
 * Gets all pages for an [Response] containing a [InternalPagedResult] following the nodes using an
 * already known-type [T].
 */
internal inline fun <reified T>
    /**
     * Same as getAllPagesForPagedResult, but the first page arrives as a Response and is converted
     * inside the Single chain.
     */
    PageRequester.getAllPagesForPagedResultResponse(currentPage: Single<Response<InternalPagedResult<T>>>)
    = getAllPages(currentPage.map { it.toGeneralizedPagedResultOrError() }, T::class.java).map { it.list }

internal inline fun <reified T>
    PageRequester.getAllPages(currentPage: Single<Response<InternalPagedResult<T>>>): Single<List<T>>
    = getAllPagesForPagedResultResponse(currentPage)
