/*
 * Fetches the page that follows a given paged result by passing it and its element class to the
 * requester, returning that requester's Maybe unchanged.
 */
package com.bratelor.core.manager.page

import com.bratelor.core.restclient.internal.core.PageRequester
import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.PagedResult
import io.reactivex.Maybe

class PageManager(
        private val pageRequester: PageRequester
) {
    fun <T> getNextPage(pagedResult: PagedResult<T>, classOfT: Class<T>): Maybe<PagedResult<T>> {
        // The requester works on the generalized page result form
        @Suppress("UNCHECKED_CAST")
        return pageRequester.getNextPage(pagedResult, classOfT)
    }

    /**
     * Captures T's class at the call site, so callers need not pass it.
     */
    inline fun <reified T> getNextPage(pagedResult: PagedResult<T>): Maybe<PagedResult<T>> {
        return getNextPage(pagedResult, T::class.java)
    }
}
