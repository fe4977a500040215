/*
 * Contract for paging: getNextPage yields the page after a result, or none, and getAllPages
 * follows pages from a first one into one combined collection.
 */
package com.bratelor.core.restclient.internal.core

import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import io.reactivex.Maybe
import io.reactivex.Single

interface PageRequester {

    fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> getNextPage(
        result: PR,
        classOfT: Class<T>
    ): Maybe<PR>

    fun <T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> getAllPages(
        currentPage: Single<PR>,
        classOfT: Class<T>
    ): Single<C>
}
