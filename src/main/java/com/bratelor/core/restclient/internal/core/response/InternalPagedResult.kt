/*
 * Holds one page of items and its navigation links as Gson reads them from JSON, and converts the
 * page into a PagedResult that also carries the request that fetched it. Both fields may be null
 * when the JSON lacks those keys.
 */
package com.bratelor.core.restclient.internal.core.response

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.core.response.common.RequestData
import com.bratelor.core.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.core.restclient.model.core.Links
import com.bratelor.core.restclient.model.core.PagedResult
import com.bratelor.core.restclient.model.core.generalizedcollection.CombinableList
import com.bratelor.core.util.ListUtil

/**
 * Internally used
 * PagedResult object that deserialize with Gson
 *
 *
 * @param T deserialize target.
 */
data class InternalPagedResult<T> (
    @SerializedName("items") private val _items: List<T>?,
    @SerializedName("_links") private val _links: Links?
) : InternalGeneralizedPageResult<T, CombinableList<T>, PagedResult<T>> {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Return items of current PagedResult.
     *
     * @return Immutable list.
     */
    val items: List<T>
        get() = ListUtil.toImmutableList(_items)

    /**
     * Wraps the items, passed through ListUtil.toImmutableList, in a CombinableList. A missing
     * _links object, or a missing next or previous link, leaves that page URL null.
     */
    override fun toGeneralizedPageResult(requestData: RequestData): PagedResult<T> {
        return PagedResult<T>(
            value = CombinableList(items),
            requestData = requestData,
            nextPage = _links?.next?.href,
            previousPage = _links?.previous?.href
        )
    }
}
