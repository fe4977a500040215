/*
 * Defers building the real page requester until paging is first used. It then forwards getAllPages
 * and getNextPage to that requester unchanged. One instance is created at most and reused for
 * every later call.
 */
package com.bratelor.core.restclient.internal.core

import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * PageRequester class which wraps another implementation and lazily retrieves it
 */
internal open class PageRequester_LazyWrappable(
    private val provider: () -> PageRequester
) : PageRequester {

    /**
     * Kotlin's default synchronized lazy runs the provider once even under concurrent first calls;
     * if the provider throws, the next call tries again.
     */
    private val lazyPageRequester: Lazy<PageRequester> = lazy { provider() }

    override fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> getAllPages(
        currentPage: Single<PR>, classOfT: Class<T>): Single<C> {

        return lazyPageRequester.value.getAllPages(currentPage, classOfT)
    }

    override fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> getNextPage(
        result: PR,
        classOfT: Class<T>): Maybe<PR> {

        return lazyPageRequester.value.getNextPage(result, classOfT)
    }

}
